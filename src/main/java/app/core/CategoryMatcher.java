/*
 * Maps free-text category names to icons. One function picks a sidebar drawable resource id, a
 * second picks a vector icon, and assignCategories walks a list of names, giving each name a
 * vector while avoiding repeats where it can. Names are trimmed and lower-cased with the root
 * locale before substring tests. The first matching rule wins, so the order of each if-chain
 * decides overlapping words. When an overrides object is given, names that earn a sidebar drawable
 * are kept out of the vector rules, and only later names that share that drawable get a fallback
 * vector.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import com.velranix.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class CategoryMatcher {

    /**
     * Fallback order for resolveUniqueDefault: its first unused entry is handed out, and the list
     * size (17) is the modulus for the positional pick.
     */
    public static final List defaultCategories = ArrayUtils.listOf(new ImageVector[]{ComposeKey.movieIcon(), BitMixer.seriesIcon(), AnimationIcons.animationIcon(), StaffScreenKt.shortsIcon(), ComposeUiHelpers.kidsIcon(), DownloadUi.educationIcon(), WesternIcons.westernIcon(), AsianIcons.asianIcon(),
        ArithOps.entertainmentIcon(), UiHelpers2.liveIcon(), Surface2.newsIcon(), ResultKt.musicIcon(), BitMixer.sportIcon(), ComposeFlowUtils.documentaryIcon(), BottomBar.homeIcon(), ComposeUiHelpers.secondaryIcon(), FavoriteIcons.favoriteIcon()});

    /**
     * Returns a drawable id, or null when no rule matches. Checks run in a fixed order: trending,
     * Asian, anime, kids, shows, then the "tv" word rules. For example, "Korean Drama" matches
     * "korea" before "drama" and gets the Asia drawable.
     */
    public static final Integer iconForCategory(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "haystack");
        String lower = StringsKt.trim(categoryName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Blank or whitespace-only names never get a drawable.
        if (StringsKt.isBlank(lower)) return null;
        // "hot" must be the whole name; "hot picks" does not match here and falls through to the
        // later rules.
        if (StringsKt.contains(lower, "trend", false) || lower.equals("hot") || StringsKt.contains(lower, "featured", false) || StringsKt.contains(lower, "popular", false))
            return R.drawable.ic_sidebar_trending;
        if (StringsKt.contains(lower, "asia", false) || StringsKt.contains(lower, "korea", false) || StringsKt.contains(lower, "china", false) || StringsKt.contains(lower, "japan", false) || StringsKt.contains(lower, "india", false) || StringsKt.contains(lower, "bollywood", false))
            return R.drawable.ic_sidebar_asia;
        if (StringsKt.contains(lower, "anime", false) || StringsKt.contains(lower, "animation", false)) return R.drawable.ic_sidebar_anime;
        if (StringsKt.contains(lower, "kid", false) || StringsKt.contains(lower, "child", false) || StringsKt.contains(lower, "family", false) || StringsKt.contains(lower, "cartoon", false))
            return R.drawable.ic_sidebar_cartoon;
        if (StringsKt.contains(lower, "tvshow", false) || StringsKt.contains(lower, "tv show", false) || StringsKt.contains(lower, "tv-show", false) || StringsKt.contains(lower, "tv_show", false) || StringsKt.contains(lower, "series", false) || StringsKt.contains(lower, "drama", false))
            return R.drawable.ic_sidebar_tvshow;
        // Any name containing "channel" returns null before the tv tests, so "TV Channel" gets no
        // drawable.
        if (StringsKt.contains(lower, "channel", false)) return null;
        Pattern compile = Pattern.compile("\\btv\\b");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        // Null is returned unless "tv" appears as a whole word in a name without "movie", or the
        // name is exactly "tv", starts with "tv " or ends with " tv". So "live tv" and "tv movies"
        // get the show drawable, while "best tv movies" gets null.
        if ((!compile.matcher(lower).find() || StringsKt.contains(lower, "movie", false)) && !lower.equals("tv") && !StringUtils.startsWith(lower, "tv ", false) && !StringUtils.endsWith(lower, " tv", false))
            return null;
        return R.drawable.ic_sidebar_tvshow;
    }

    /**
     * Returns a vector icon or null. The favorite flag wins even before the blank check. After
     * that, substring rules run in order, so "short films" becomes shorts, "asian drama" becomes
     * Asian, and "live news" becomes live.
     */
    public static final ImageVector categoryForName(String categoryName, boolean isFavorite, CategoryIconOverrides config) {
        if (isFavorite) return FavoriteIcons.favoriteIcon();
        String lower = StringsKt.trim(categoryName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (StringsKt.isBlank(lower)) return null;
        // With overrides present, any name that also has a sidebar drawable gets no vector here.
        // The caller then decides which of those names need a fallback.
        if (config != null && iconForCategory(categoryName) != null) return null;
        if (StringsKt.contains(lower, "fav", false) || StringsKt.contains(lower, "liked", false) || StringsKt.contains(lower, "ulizopenda", false))
            return FavoriteIcons.favoriteIcon();
        if (StringsKt.contains(lower, "home", false) || StringsKt.contains(lower, "trend", false) || StringsKt.contains(lower, "featured", false) || StringsKt.contains(lower, "popular", false))
            return BottomBar.homeIcon();
        if (StringsKt.contains(lower, "short", false)) return StaffScreenKt.shortsIcon();
        // The override icon is used only when it is non-null; otherwise anime and cartoon both
        // fall back to the built-in animation icon.
        if (StringsKt.contains(lower, "anime", false) || StringsKt.contains(lower, "animation", false)) {
            if (config != null) {
                ImageVector imageVector = config.animeIcon;
                if (imageVector != null) return imageVector;
            }
            return AnimationIcons.animationIcon();
        }
        // Cartoon is tested before the kid/child/family rule, so "kids cartoon" gets the animation
        // icon rather than the kids icon.
        if (StringsKt.contains(lower, "cartoon", false)) {
            if (config != null) {
                ImageVector imageVector2 = config.cartoonIcon;
                if (imageVector2 != null) return imageVector2;
            }
            return AnimationIcons.animationIcon();
        }
        if (StringsKt.contains(lower, "kid", false) || StringsKt.contains(lower, "child", false) || StringsKt.contains(lower, "family", false)) {
            return ComposeUiHelpers.kidsIcon();
        }
        if (StringsKt.contains(lower, "educat", false) || StringsKt.contains(lower, "learn", false) || StringsKt.contains(lower, "course", false) || StringsKt.contains(lower, "school", false))
            return DownloadUi.educationIcon();
        if (StringsKt.contains(lower, "western", false) || StringsKt.contains(lower, "cowboy", false)) return WesternIcons.westernIcon();
        if (StringsKt.contains(lower, "asian", false) || StringsKt.contains(lower, "korea", false) || StringsKt.contains(lower, "china", false) || StringsKt.contains(lower, "japan", false) || StringsKt.contains(lower, "india", false))
            return AsianIcons.asianIcon();
        if (StringsKt.contains(lower, "docu", false) || StringsKt.contains(lower, "story", false) || StringsKt.contains(lower, "book", false)) return ComposeFlowUtils.documentaryIcon();
        // Only the exact name "tv" counts here. "show" also catches words such as "tv shows" and
        // "talk show".
        if (StringsKt.contains(lower, "series", false) || StringsKt.contains(lower, "show", false) || lower.equals("tv") || StringsKt.contains(lower, "drama", false))
            return BitMixer.seriesIcon();
        if (StringsKt.contains(lower, "movie", false) || StringsKt.contains(lower, "film", false) || StringsKt.contains(lower, "cinema", false)) return ComposeKey.movieIcon();
        if (StringsKt.contains(lower, "live", false) || StringsKt.contains(lower, "channel", false) || StringsKt.contains(lower, "broadcast", false))
            return UiHelpers2.liveIcon();
        if (StringsKt.contains(lower, "sport", false) || StringsKt.contains(lower, "game", false) || StringsKt.contains(lower, "cup", false) || StringsKt.contains(lower, "esport", false))
            return BitMixer.sportIcon();
        if (StringsKt.contains(lower, "music", false) || StringsKt.contains(lower, "radio", false) || StringsKt.contains(lower, "song", false)) return ResultKt.musicIcon();
        if (StringsKt.contains(lower, "news", false) || StringsKt.contains(lower, "world", false) || StringsKt.contains(lower, "africa", false) || StringsKt.contains(lower, "local", false) || StringsKt.contains(lower, "internat", false) || StringsKt.contains(lower, "south", false))
            return Surface2.newsIcon();
        if (StringsKt.contains(lower, "enter", false) || StringsKt.contains(lower, "theater", false) || StringsKt.contains(lower, "theatre", false)) return ArithOps.entertainmentIcon();
        return null;
    }

    /**
     * Returns one vector (or null) per name, in input order. Bit value 2 in defaults replaces the
     * flags with all-false, and bit value 4 drops the overrides.
     */
    public static ArrayList assignCategories(ArrayList categoryNames, ArrayList isFavoriteFlags, CategoryIconOverrides config, int defaults) {
        if ((defaults & 2) != 0) {
            int size = categoryNames.size();
            ArrayList flags = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                flags.add(Boolean.FALSE);
            }
            isFavoriteFlags = flags;
        }
        if ((defaults & 4) != 0) config = null;

        // usedCategories holds the vectors already handed out. usedIcons holds the sidebar
        // drawable ids already claimed by a name.
        LinkedHashSet<ImageVector> usedCategories = new LinkedHashSet();
        LinkedHashSet<Integer> usedIcons = new LinkedHashSet();

        ArrayList<ImageVector> categories = new ArrayList(CollectionUtils.collectionSizeOrDefault(categoryNames, 10));
        Iterator iterator = categoryNames.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            int index2 = index + 1;
            if (index < 0) ArrayUtils.throwIndexOverflow();
            String categoryName = (String) iterator.next();
            // A missing flag counts as false, so the flag list may be shorter than the name list.
            Object object = index >= 0 && index < isFavoriteFlags.size() ? isFavoriteFlags.get(index) : Boolean.FALSE;

            ImageVector liveCategory = null;
            if (config != null) {
                Number iconResId = iconForCategory(categoryName);
                // The first name with a given drawable id only claims that id. A later name with
                // the same id would get null from categoryForName (unless it is a favorite), so it
                // takes the first unused default instead. For example, with "Korea" then "Japan",
                // the second name gets the movie icon if that is still free.
                if (iconResId != null) {
                    int iconId = iconResId.intValue();
                    if (!usedIcons.contains(iconId)) {
                        usedIcons.add(iconId);
                    } else {
                        ImageVector category = categoryForName(categoryName, (Boolean) object, config);
                        liveCategory = (category != null && !usedCategories.contains(category)) ? category : resolveUniqueDefault(usedCategories, category, index);
                    }
                    categories.add(liveCategory);
                    // The first name shown with a sidebar icon gets no vector and reserves none
                    if (liveCategory != null) {
                        usedCategories.add(liveCategory);
                    }
                    index = index2;
                    continue;
                }
            }

            // If the name's own vector is unused it is taken; otherwise the first unused default
            // is used. Once all 17 defaults are used, duplicates are allowed.
            ImageVector category = categoryForName(categoryName, (Boolean) object, config);
            liveCategory = (category != null && !usedCategories.contains(category)) ? category : resolveUniqueDefault(usedCategories, category, index);
            categories.add(liveCategory);
            usedCategories.add(liveCategory);
            index = index2;
        }
        return categories;
    }

    // First default not used yet; otherwise the given category, or a default picked by position
    private static ImageVector resolveUniqueDefault(LinkedHashSet usedCategories, ImageVector category, int index) {
        // Defaults are scanned in list order, so the earliest free one always wins.
        for (ImageVector imageVector : (Iterable<ImageVector>) defaultCategories) {
            if (!usedCategories.contains(imageVector)) return imageVector;
        }
        if (category != null) return category;
        // Positional pick when nothing is free and the category is null: index 20 gives 20 % 17 =
        // 3, which is the shorts icon.
        return (ImageVector) defaultCategories.get(index % defaultCategories.size());
    }
}
