package app.network;

import com.koushikdutta.async.DataEmitter;

import java.lang.reflect.Type;

import com.koushikdutta.async.future.Future;

/**
 * Turns the data an emitter delivers into a Future, and reports its content type and result type.
 */
public interface ResponseParser
{
    Future<?> parse(DataEmitter s);

    String getContentType();

    Type getType();
}
