// Stand-in for RxRoom from androidx.room:room-rxjava2, which Maven Central does not serve.
// Only createFlowable(RoomDatabase, boolean, String[], Callable) is provided. The Flowable runs
// the callable when subscribed and again each time Room's InvalidationTracker reports one of the
// named tables as changed (the observer is added on subscribe and removed on cancel); a null
// result emits nothing, as in the library. Unlike the library it does not move the work to
// Room's executors: the first query runs on the subscribing thread, later ones on the thread
// that delivers the invalidation. inTransaction only chose that executor there, so it is unused.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object NOTHING = new Object();

    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase db, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        final Maybe<T> query = Maybe.fromCallable(callable);
        Flowable<Object> changes = Flowable.create(emitter -> {
            // The first signal and the invalidations may come from different threads.
            final FlowableEmitter<Object> signals = emitter.serialize();
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    signals.onNext(NOTHING);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            signals.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            signals.onNext(NOTHING);
        }, BackpressureStrategy.LATEST);
        // One query at a time, in signal order; LATEST folds signals that arrive meanwhile.
        return changes.concatMapMaybe(signal -> query);
    }
}
