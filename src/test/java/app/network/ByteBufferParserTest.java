/*
 * Checks ByteBufferParser.parse against a FilteredDataEmitter. The tests drive the emitter's data
 * and end callbacks by hand, then inspect the Future it returned.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.FilteredDataEmitter;
import com.koushikdutta.async.future.Future;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class ByteBufferParserTest {

    @Test
    public void collectsChunksInOrder() throws Exception {
        FilteredDataEmitter emitter = new FilteredDataEmitter();
        Future<ByteBufferList> future = new ByteBufferParser().parse(emitter);
        // Three chunks fed in order must come back joined in that order as one string.
        for (String chunk : new String[]{"card ", "paid ", "ok"}) {
            ByteBufferList bytes = new ByteBufferList(chunk.getBytes());
            emitter.getDataCallback().onDataAvailable(emitter, bytes);
        }
        // Ending with a null error completes the future with everything collected.
        emitter.getEndCallback().onCompleted(null);
        assertEquals("card paid ok", future.get().readString());
    }

    @Test
    public void passesTheEndErrorToTheFuture() throws Exception {
        FilteredDataEmitter emitter = new FilteredDataEmitter();
        Future<ByteBufferList> future = new ByteBufferParser().parse(emitter);
        emitter.getDataCallback().onDataAvailable(emitter, new ByteBufferList("part".getBytes()));
        IOException error = new IOException("connection reset");
        // Ending with an error fails the future even after data has arrived. get then wraps the
        // very same exception object.
        emitter.getEndCallback().onCompleted(error);
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
    }
}
