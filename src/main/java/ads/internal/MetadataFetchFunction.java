/*
 * Two asynchronous steps of the k43 engine's start-up, selected by the type code. Type 0 takes
 * fetched jl2 metadata, appends its entries to the event logger's pending message under the
 * logger's lock, and rejects metadata the validity checker refuses. Otherwise it starts a bytecode
 * read from storage and hands the bytes to the engine through ByteArrayHandler type 0. Any other
 * type handles a failure: with the engine flag l set it falls back to engine.d(), otherwise it
 * returns a future failed with the same throwable.
 */
package ads.internal;

import ads_mobile_sdk.cb3;
import ads_mobile_sdk.fl0;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.j_2;
import ads_mobile_sdk.jl2;
import ads_mobile_sdk.k43;
import ads_mobile_sdk.mm0;
import ads_mobile_sdk.qb1;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.t7_2;
import ads_mobile_sdk.th3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.h0;
import com.google.common.util.concurrent.l1_2;
import com.google.common.util.concurrent.n0_2;
import com.google.common.util.concurrent.s0_2;

import errors.EngineException;
import tasks.IndexedTask;

public final class MetadataFetchFunction implements AsyncFunction {
    public final int type;
    public final k43 owner;

    public MetadataFetchFunction(k43 engine, int i) {
        this.type = i;
        this.owner = engine;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.type) {
            case 0:
                k43 engine = this.owner;
                jl2 metadata = (jl2) obj;
                // Null metadata skips the logging but still reaches the validity check below.
                if (metadata != null) {
                    EventLogger logger = engine.a;
                    ProtoList entries = metadata.o();
                    qm1 eventLogger = (qm1) logger;
                    synchronized (eventLogger.n) {
                        iu0 builder = eventLogger.q;
                        builder.b$1();
                        t7_2 message = (t7_2) builder.b_3;
                        ProtoList current = t7_2.d(message);
                        // Replace an immutable list with a larger mutable copy before appending.
                        if (!((j_2) current).a) {
                            qb1 list = (qb1) current;
                            // The copy is requested with twice c, so with c equal to 4 it is built
                            // with 8.
                            t7_2.m(message, list.a(list.c * 2));
                        }
                        iu0.a(entries, t7_2.d(message));
                    }
                }
                if (!engine.c.isValid(metadata)) {
                    engine.g.b(fl0.EVENT_ID_ORCAS_ENGINE_INIT_SKIP_INVALID_METADATA);
                    // Metadata the checker rejects is logged as skipped and fails this step with
                    // EngineException code 1.
                    throw new EngineException(1);
                }
                cb3 storage = engine.d;
                th3 tracker = storage.d;
                fl0 event = fl0.EVENT_ID_ORCAS_STORAGE_GET_PROGRAM_BYTECODE;
                mm0 source = storage.b;
                source.getClass();
                l1_2 future = s0_2.g(new IndexedTask(source, 4), source.b);
                // The tracker watches the read future under the bytecode-read event.
                tracker.a(event, (n0_2) future);
                return s0_2.h(future, new ByteArrayHandler(engine, 0), h0.INSTANCE);
            default:
                k43 engine2 = this.owner;
                Throwable th = (Throwable) obj;
                return engine2.l ? engine2.d() : s0_2.d(th);
        }
    }
}
