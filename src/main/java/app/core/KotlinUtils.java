package app.core;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Shrunk name for the Kotlin and Room statics the graph calls: hands on to them. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> type, String name) {
        return new DatabaseBuilder<>(context, type, name);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
