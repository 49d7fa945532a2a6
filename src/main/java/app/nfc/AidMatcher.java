/*
 * Declares a check of whether an Application matches, plus a getter that returns a
 * regular-expression Pattern.
 */
package app.nfc;

import com.github.devnied.emvnfccard.model.Application;

import java.util.regex.Pattern;

public interface AidMatcher {
    Pattern getId();

    boolean matches(Application application);
}
