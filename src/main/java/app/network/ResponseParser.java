package app.network;

import com.koushikdutta.async.DataEmitter;

import java.lang.reflect.Type;

import uk.d_2;

/**
 * Turns the data an emitter delivers into a d_2, and reports its content type and result type.
 */
public interface ResponseParser
{
    d_2 parse(DataEmitter s);

    String getContentType();

    Type getType();
}
