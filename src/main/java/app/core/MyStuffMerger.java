/*
 * Combines saved entries, continue-watching progress and finished records into one MyStuffState
 * holding an in-progress list, a saved list and a finished list. b receives the three lists,
 * builds a fresh merger holding them and runs invokeSuspend at once. Nothing in invokeSuspend
 * suspends, so the state object is returned directly. Saved entries are indexed by subject id and
 * serve as the metadata source for matching progress and finished records, with each record's own
 * values as fallback.
 */
package app.core;

import com.velranix.app.core.cache.ContinueWatchingEntity;
import com.velranix.app.core.cache.FinishedWatchEntity;
import com.velranix.app.core.cache.MyStuffEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MyStuffMerger extends SuspendLambda2 implements ComposableContent {
    /**
     * The view model handed to every merger that b creates.
     */
    public final MyStuffViewModel owner;
    public List savedItems;
    public List continueItems;
    public List finishedItems;

    public MyStuffMerger(MyStuffViewModel owner, Continuation continuation) {
        super(4, continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        List<MyStuffEntity> list = (List) obj;
        List<ContinueWatchingEntity> list2 = (List) obj2;
        List<FinishedWatchEntity> list3 = (List) obj3;
        // A new instance per call keeps each merge's lists apart from this instance's fields and
        // from other calls.
        MyStuffMerger merger = new MyStuffMerger(this.owner, (Continuation) obj4);
        merger.savedItems = list;
        merger.continueItems = list2;
        merger.finishedItems = list3;
        return merger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.Q(obj);
        List list = this.savedItems;
        List list2 = this.continueItems;
        List list3 = this.finishedItems;
        Iterable<MyStuffEntity> iterable = list;
        int i = 16;
        // The map's capacity is derived from the saved list size, with 16 as the floor.
        int h0 = LogUtils.h0(CollectionUtils.N0(iterable, 10));
        if (h0 >= 16) {
            i = h0;
        }
        LinkedHashMap map = new LinkedHashMap(i);
        // Keyed by subject id: if two saved entries share an id, the later one wins for lookups,
        // though both still appear in the saved list.
        for (Object next : iterable) {
            map.put(((MyStuffEntity) next).getSubjectId(), next);
        }
        List arrayList2 = new ArrayList();
        for (Object next2 : (Iterable) list2) {
            ContinueWatchingEntity continueWatchingEntity = (ContinueWatchingEntity) next2;
            // Both values must be positive, so a record with lastPositionMs 0 and durationMs
            // 3600000 is left out of the in-progress list.
            if (continueWatchingEntity.getLastPositionMs() > 0 && continueWatchingEntity.getDurationMs() > 0) {
                arrayList2.add(next2);
            }
        }
        List arrayList3 = new ArrayList(CollectionUtils.N0((Iterable) arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ContinueWatchingEntity continueWatchingEntity2 = (ContinueWatchingEntity) it.next();
            MyStuffEntity myStuffEntity = (MyStuffEntity) map.get(continueWatchingEntity2.getSubjectId());
            String subjectId = continueWatchingEntity2.getSubjectId();
            // Saved metadata wins unless it is missing or blank
            String title = myStuffEntity != null ? myStuffEntity.getTitle() : null;
            if (title == null || StringsKt.Q(title)) {
                title = continueWatchingEntity2.getTitle();
            }
            String coverUrl = myStuffEntity != null ? myStuffEntity.getCoverUrl() : null;
            if (coverUrl == null || StringsKt.Q(coverUrl)) {
                coverUrl = continueWatchingEntity2.getCoverUrl();
            }
            String genre = myStuffEntity != null ? myStuffEntity.getGenre() : null;
            // Genre falls back only when null; a blank saved genre is kept, unlike title and
            // cover.
            if (genre == null) {
                genre = continueWatchingEntity2.getGenre();
            }
            // Type and added time come from the saved entry whenever one exists, otherwise from
            // the progress record, whose updatedAt serves as the added time.
            int subjectType = myStuffEntity != null ? myStuffEntity.getSubjectType() : continueWatchingEntity2.getSubjectType();
            MyStuffStatus status = MyStuffStatus.IN_PROGRESS;
            long lastPositionMs = continueWatchingEntity2.getLastPositionMs();
            long durationMs = continueWatchingEntity2.getDurationMs();
            long addedAt = myStuffEntity != null ? myStuffEntity.getAddedAt() : continueWatchingEntity2.getUpdatedAt();
            arrayList3.add(new MyStuffItem(subjectId, title, coverUrl, genre, subjectType, status, lastPositionMs, durationMs, addedAt));
        }
        List v12 = CollectionsKt2.v1(arrayList3, new ItemComparator(29));
        // Unlike the in-progress and finished lists, the saved list below keeps the input order
        // and is not sorted.
        Iterable<MyStuffEntity> iterable2 = iterable;
        List arrayList4 = new ArrayList(CollectionUtils.N0(iterable2, 10));
        // Every saved entry is listed, including ones that also appear as in progress or finished.
        for (MyStuffEntity myStuffEntity2 : iterable2) {
            arrayList4.add(new MyStuffItem(myStuffEntity2.getSubjectId(), myStuffEntity2.getTitle(), myStuffEntity2.getCoverUrl(),
                    myStuffEntity2.getGenre(), myStuffEntity2.getSubjectType(), MyStuffStatus.SAVED, 0L, myStuffEntity2.getAddedAt(), 192));
        }
        Iterable<FinishedWatchEntity> iterable3 = list3;
        List arrayList5 = new ArrayList(CollectionUtils.N0((Iterable) list3, 10));
        // Same fallback rules as the in-progress loop, but with no filter: every finished record
        // is listed.
        for (FinishedWatchEntity finishedWatchEntity : iterable3) {
            MyStuffEntity myStuffEntity3 = (MyStuffEntity) map.get(finishedWatchEntity.getSubjectId());
            String subjectId2 = finishedWatchEntity.getSubjectId();
            String title2 = myStuffEntity3 != null ? myStuffEntity3.getTitle() : null;
            if (title2 == null || StringsKt.Q(title2)) {
                title2 = finishedWatchEntity.getTitle();
            }
            String coverUrl2 = myStuffEntity3 != null ? myStuffEntity3.getCoverUrl() : null;
            if (coverUrl2 == null || StringsKt.Q(coverUrl2)) {
                coverUrl2 = finishedWatchEntity.getCoverUrl();
            }
            String genre2 = myStuffEntity3 != null ? myStuffEntity3.getGenre() : null;
            if (genre2 == null) {
                genre2 = finishedWatchEntity.getGenre();
            }
            int subjectType2 = myStuffEntity3 != null ? myStuffEntity3.getSubjectType() : finishedWatchEntity.getSubjectType();
            MyStuffStatus finishedStatus = MyStuffStatus.FINISHED;
            long durationMs2 = finishedWatchEntity.getDurationMs();
            // Without a saved entry, the finish time is used as the added time.
            long addedAt2 = myStuffEntity3 != null ? myStuffEntity3.getAddedAt() : finishedWatchEntity.getFinishedAt();
            arrayList5.add(new MyStuffItem(subjectId2, title2, coverUrl2, genre2, subjectType2, finishedStatus, durationMs2, addedAt2, 64));
        }
        List v13 = CollectionsKt2.v1(arrayList5, new FinishedItemComparator(0));
        // The empty flag is true only when all three lists are empty; the last argument is always
        // false here.
        return new MyStuffState(v12, arrayList4, v13, v12.isEmpty() && arrayList4.isEmpty() && v13.isEmpty(), false);
    }
}
