package app.network;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

import java.lang.reflect.Type;

import tk.a_2;
import tk.c_2;

import uk.d_2;
import uk.r_2;

/**
 * Collects everything the emitter sends into one ByteBufferList and completes the returned future
 * when the stream ends.
 */
public class ByteBufferParser implements ResponseParser
{
    @Override
    public d_2 parse(DataEmitter s)
    {
        final ByteBufferList bufferList = new ByteBufferList();
        final r_2 future = new r_2()
        {
            @Override
            public void d()
            {
                s.close();
            }
        };

        // Every incoming chunk is handed to bb.f together with the shared bufferList, so chunks
        // gather in arrival order.
        s.setDataCallback(new c_2()
        {
            @Override
            public void h(DataEmitter s, ByteBufferList bb)
            {
                bb.f(bufferList);
            }
        });

        s.setEndCallback(new a_2()
        {
            @Override
            public void a(Exception e)
            {
                // An error at the end of the stream goes to P, and the buffered data is dropped.
                if (e != null)
                {
                    future.P(e);
                    return;
                }

                // Any exception thrown while S completes with the buffer is sent to P instead, so
                // the end callback never throws.
                try
                {
                    future.S(bufferList);
                }
                catch (Exception ex)
                {
                    future.P(ex);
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
