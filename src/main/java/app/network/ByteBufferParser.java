package app.network;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

import java.lang.reflect.Type;

import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback;

import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.SimpleFuture;

/**
 * Collects everything the emitter sends into one ByteBufferList and completes the returned future
 * when the stream ends.
 */
public class ByteBufferParser implements ResponseParser
{
    @Override
    public Future<ByteBufferList> parse(DataEmitter s)
    {
        final ByteBufferList bufferList = new ByteBufferList();
        final SimpleFuture<ByteBufferList> future = new SimpleFuture<ByteBufferList>()
        {
            @Override
            protected void cancelCleanup()
            {
                s.close();
            }
        };

        // Every incoming chunk is moved by bb.get into the shared bufferList, so chunks gather in
        // arrival order.
        s.setDataCallback(new DataCallback()
        {
            @Override
            public void onDataAvailable(DataEmitter s, ByteBufferList bb)
            {
                bb.get(bufferList);
            }
        });

        s.setEndCallback(new CompletedCallback()
        {
            @Override
            public void onCompleted(Exception e)
            {
                // An end-of-stream error completes the future, and the buffered data is dropped.
                if (e != null)
                {
                    future.setComplete(e);
                    return;
                }

                // Any exception thrown while completing with the buffer is passed to setComplete(ex)
                // instead, so the end callback never throws.
                try
                {
                    future.setComplete(bufferList);
                }
                catch (Exception ex)
                {
                    future.setComplete(ex);
                }
            }
        });

        return future;
    }

    @Override
    public String getContentType()
    {
        // No content type is declared.
        return null;
    }

    @Override
    public Type getType()
    {
        return ByteBufferList.class;
    }
}
