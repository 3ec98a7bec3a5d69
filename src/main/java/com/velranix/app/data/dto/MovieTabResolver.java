/*
 * Chooses and filters a catalogue's category tabs. Labels are reduced by normalize, and two
 * scoring methods add fixed bonuses for movie-like or trending-like tabs. Keyword and pattern
 * tests mark tabs as excluded, hidden from the sidebar or blocked in family mode. moviesTab and
 * defaultTab sort (tab, score) pairs highest first and take the top pair only when it scores above
 * zero, otherwise falling back; defaultTab falls back to moviesTab, and moviesTabCandidates merges
 * both picks into one ordered list without duplicates. The only state is constant keyword lists,
 * sets and a regex, shared through INSTANCE.
 */
package com.velranix.app.data.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.core.ArrayUtils;
import app.core.ByteUtils;
import app.core.CollectionUtils;
import app.core.CollectionsKt2;
import app.core.EmptyLists;
import kotlin.text.Regex;
import app.core.FunctionDispatcher;
import kotlin.Pair;
import app.core.StringUtils;
import app.core.UiHelpers3;
import app.core.iv6;
import app.core.ke;
import app.core.tp2;

public final class MovieTabResolver {
   public static final MovieTabResolver INSTANCE = new MovieTabResolver();
   /**
    * A tab is excluded when its four joined labels pass the check against any one entry; "kid "
    * keeps its trailing space as part of the entry.
    */
   private static final List<String> EXCLUDED_KEYWORDS = ArrayUtils.listOfItems(new String[]{"fight", "wrestl", "live", "music", "game", "buzz", "football", "soccer", "sport", "short", "kids", "kid ", "education", "edu", "anime", "western", "asian", "nollywood", "rank"});
   /**
    * These are checked by whole-string membership on a normalized name or code, so a longer label
    * that includes one of these words is not a member.
    */
   private static final Set<String> MOVIE_EXACT = ByteUtils.setOfItems(new String[]{"movie", "movies", "film", "films"});
   private static final Set<String> TRENDING_EXACT = ByteUtils.setOfItems(new String[]{"trending", "trend", "hot"});
   private static final List<String> MOVIE_TYPE_HINTS = ArrayUtils.listOfItems(new String[]{"movie", "oper"});
   private static final List<String> TRENDING_TYPE_HINTS = ke.r0("tren");
   /**
    * Used only by isPermanentlyHiddenCategory. Unlike EXCLUDED_KEYWORDS it has no kids, short,
    * anime, western, asian, nollywood or rank entries, and it adds channel and tvchannel.
    */
   private static final List<String> SIDEBAR_EXCLUDED = ArrayUtils.listOfItems(new String[]{"live", "music", "game", "buzz", "fight", "football", "soccer", "sport", "channel", "tvchannel", "education", "edu"});
   private static final String STABLE_MOVIE_TAB_ID = "2";
   private static final String STABLE_TRENDING_TAB_ID = "1";
   /**
    * Matches 18 then +, or + then 18, with optional whitespace between, e.g. "18+", "18 +" or
    * "+18". The \b anchors stop a match inside a longer number such as "118+" or "+180".
    */
   private static final Regex ADULT_AGE_MARKER = new Regex("(?:\\b18\\s*\\+|\\+\\s*18\\b)");
   public static final int $stable = 8;

   private MovieTabResolver() {
   }

   // Label transform used when isExcluded joins a tab's labels.
   public static CharSequence normalizeLabel(String s) {
      return isExcluded$lambda$22(s);
   }

   private static final CharSequence isExcluded$lambda$22(String s) {
      return INSTANCE.normalize(s);
   }

   /**
    * Trending score. A tab that isExcluded marks gets -1000, below the zero every other tab starts
    * from, unless its normalized name is exactly a TRENDING_EXACT word. Otherwise independent
    * bonuses of 120, 110, 100, 90, 70 and 40 add up; e.g. name "Hot" and code "trending" already
    * give 110 + 100 = 210 before the other checks.
    */
   private final int scoreTrendingCandidate(MovieTab $this$scoreTrendingCandidate) {
      String name = this.normalize($this$scoreTrendingCandidate.getName());
      String code = this.normalize($this$scoreTrendingCandidate.getBtTabCode());
      String type = this.normalize($this$scoreTrendingCandidate.getBtTabType());
      if (this.isExcluded($this$scoreTrendingCandidate) && !TRENDING_EXACT.contains(name)) {
         return -1000;
      }

      int score = 0;
      if (iv6.D(type, "tren", false)) {
         score += 120;
      }

      if (TRENDING_EXACT.contains(name)) {
         score += 110;
      }

      if (TRENDING_EXACT.contains(code)) {
         score += 100;
      }

      // The +90 is added at most once, for the first hint the type passes; when none passes, the
      // loop breaks out without it.
      Iterable hints = (Iterable)TRENDING_TYPE_HINTS;
      label79:
      if (!(hints instanceof Collection) || !((Collection)hints).isEmpty()) {
         Iterator iterator = hints.iterator();

         do {
            if (!iterator.hasNext()) {
               break label79;
            }
         } while(!iv6.D(type, (String)iterator.next(), false));

         score += 90;
      }

      if (tp2.g($this$scoreTrendingCandidate.getTabId(), "1")) {
         score += 70;
      }

      if (iv6.D(name, "trend", false) || iv6.D(name, "hot", false)) {
         score += 40;
      }

      return score;
   }

   /**
    * Movie score. Exclusion gives -1000 only when neither name nor code is exactly a MOVIE_EXACT
    * word, so an excluded tab named "Films" is still scored normally. Each bonus, from 120 down to
    * 30, applies at most once. A name equal to "tv", or one that passes the series or anime
    * checks, loses 20 at the end.
    */
   private final int scoreMoviesCandidate(MovieTab $this$scoreMoviesCandidate) {
      String name = this.normalize($this$scoreMoviesCandidate.getName());
      String code = this.normalize($this$scoreMoviesCandidate.getBtTabCode());
      String type = this.normalize($this$scoreMoviesCandidate.getBtTabType());
      String display = this.normalize($this$scoreMoviesCandidate.getDisplayType());
      if (this.isExcluded($this$scoreMoviesCandidate) && !MOVIE_EXACT.contains(name) && !MOVIE_EXACT.contains(code)) {
         return -1000;
      } else {
         int score = 0;
         // E.g. name "Movies" and code "film" normalize to "movies" and "film", both members, so
         // 120 + 110 = 230 before the remaining bonuses.
         if (MOVIE_EXACT.contains(name)) {
            score += 120;
         }

         if (MOVIE_EXACT.contains(code)) {
            score += 110;
         }

         Iterable hints = (Iterable)MOVIE_TYPE_HINTS;
         label74:
         if (!(hints instanceof Collection) || !((Collection)hints).isEmpty()) {
            Iterator iterator = hints.iterator();

            do {
               if (!iterator.hasNext()) {
                  break label74;
               }
            } while(!iv6.D(type, (String)iterator.next(), false));

            score += 80;
         }

         if (tp2.g($this$scoreMoviesCandidate.getTabId(), "2")) {
            score += 70;
         }

         if (iv6.D(name, "movie", false) && !iv6.D(name, "short", false)) {
            score += 50;
         }

         if (iv6.D(code, "movie", false) && !iv6.D(code, "short", false)) {
            score += 45;
         }

         if (iv6.D(display, "movie", false)) {
            score += 30;
         }

         // The penalty comes last, so a tab whose only bonus is the 30 for its display label still
         // ends positive, at 10.
         if (name.equals("tv") || iv6.D(name, "series", false) || iv6.D(name, "anime", false)) {
            return score + -20;
         } else {
            return score;
         }
      }
   }

   /**
    * Returns the top movie-scored tab when its score is above zero. Otherwise it returns the first
    * tab in input order that isExcluded does not mark, and failing that, CollectionsKt2.firstItem
    * of the list. Null or empty input returns null.
    */
   public final MovieTab moviesTab(List<MovieTab> $this$moviesTab) {
      List tabs = $this$moviesTab != null ? $this$moviesTab : EmptyLists.EMPTY;
      if (tabs.isEmpty()) {
         return null;
      }

      Collection scored = new ArrayList(CollectionUtils.sizeOrDefault(tabs, 10));
      for (Object item : tabs) {
         MovieTab tab = (MovieTab)item;
         Integer score = INSTANCE.scoreMoviesCandidate(tab);
         scored.add(new Pair(tab, score));
      }

      Iterator sorted = ((Iterable)CollectionsKt2.sortedCopy(scored, new MovieTabResolver$moviesTab$$inlined$sortedByDescending$1<>())).iterator();
      Object best;
      // Takes the first pair scoring above zero. With scores sorted highest first, that is the top
      // pair or none; e.g. scores [0, -1000] leave best null and reach the fallback.
      do {
         if (!sorted.hasNext()) {
            best = null;
            break;
         }

         best = sorted.next();
      } while(((Number)((Pair)best).getSecond()).intValue() <= 0);

      Pair bestPair = (Pair)best;
      if (bestPair != null) {
         return (MovieTab)bestPair.getFirst();
      }

      Object fallback = null;
      for (Object item : tabs) {
         if (!INSTANCE.isExcluded((MovieTab)item)) {
            fallback = item;
            break;
         }
      }

      MovieTab tab = (MovieTab)fallback;
      if (tab == null) {
         return (MovieTab)CollectionsKt2.firstItem(tabs);
      }

      return tab;
   }

   /**
    * Trending counterpart of moviesTab. It returns the top trending-scored tab when that score is
    * above zero, otherwise moviesTab's choice for the same list, so a list with no trending tab
    * still gets a movie pick. Null or empty input returns null.
    */
   public final MovieTab defaultTab(List<MovieTab> $this$defaultTab) {
      List tabs = $this$defaultTab != null ? $this$defaultTab : EmptyLists.EMPTY;
      if (tabs.isEmpty()) {
         return null;
      }

      Collection scored = new ArrayList(CollectionUtils.sizeOrDefault(tabs, 10));
      for (Object item : tabs) {
         MovieTab it = (MovieTab)item;
         Integer score = INSTANCE.scoreTrendingCandidate(it);
         scored.add(new Pair(it, score));
      }

      Object best = null;
      for (Object element : (Iterable)CollectionsKt2.sortedCopy(scored, new MovieTabResolver$defaultTab$$inlined$sortedByDescending$1<>())) {
         if (((Number)((Pair)element).getSecond()).intValue() > 0) {
            best = element;
            break;
         }
      }

      Pair bestPair = (Pair)best;
      return bestPair != null ? (MovieTab)bestPair.getFirst() : INSTANCE.moviesTab(tabs);
   }

   /**
    * Builds an ordered candidate list without duplicates: the moviesTab pick, then the kept tabs
    * by descending movie score, then the defaultTab pick, then the remaining non-excluded tabs in
    * input order. The LinkedHashSet keeps each tab at its first insertion, as judged by MovieTab's
    * equals and hashCode. Null or empty input returns EmptyLists.EMPTY.
    */
   public final List<MovieTab> moviesTabCandidates(List<MovieTab> $this$moviesTabCandidates) {
      List tabs = $this$moviesTabCandidates != null ? $this$moviesTabCandidates : EmptyLists.EMPTY;
      if (tabs.isEmpty()) {
         return EmptyLists.EMPTY;
      }

      MovieTab trendingTab = this.defaultTab(tabs);
      MovieTab movieTab = this.moviesTab(tabs);
      Collection scored = new ArrayList(CollectionUtils.sizeOrDefault(tabs, 10));
      for (Object item : tabs) {
         MovieTab it = (MovieTab)item;
         Integer score = INSTANCE.scoreMoviesCandidate(it);
         scored.add(new Pair(it, score));
      }

      Collection kept = new ArrayList();
      Iterator iterator = scored.iterator();
      while(iterator.hasNext()) {
         Object element = iterator.next();
         Pair it = (Pair)element;
         // A pair is dropped only when its tab is both excluded and scores zero or less. A
         // non-excluded tab scoring 0 stays, as does an excluded tab whose MOVIE_EXACT name or
         // code lifts it above zero.
         if (!(((Number)it.getSecond()).intValue() <= 0 && INSTANCE.isExcluded((MovieTab)it.getFirst()))) {
            kept.add(element);
         }
      }

      Iterable sortedPairs = (Iterable)CollectionsKt2.sortedCopy(kept, new MovieTabResolver$moviesTabCandidates$$inlined$sortedByDescending$1<>());
      Collection sorted = new ArrayList(CollectionUtils.sizeOrDefault(sortedPairs, 10));
      for (Object element : sortedPairs) {
         sorted.add((MovieTab)((Pair)element).getFirst());
      }

      LinkedHashSet out = new LinkedHashSet();
      if (movieTab != null) {
         out.add(movieTab);
      }

      out.addAll(sorted);
      // Re-adding a tab already in the set leaves it in place, so the trending pick lands here
      // only when the filter dropped it. An example is an excluded tab named exactly "trending"
      // whose code is not a MOVIE_EXACT word: it scores -1000 as a movie yet can be defaultTab's
      // choice.
      if (trendingTab != null) {
         out.add(trendingTab);
      }

      ArrayList notExcluded = new ArrayList();
      for (Object element : tabs) {
         if (!INSTANCE.isExcluded((MovieTab)element)) {
            notExcluded.add(element);
         }
      }

      Iterator rest = notExcluded.iterator();
      while(rest.hasNext()) {
         out.add((MovieTab)rest.next());
      }

      return CollectionsKt2.toListCopy(out);
   }

   /**
    * Upcoming categories are always excluded. Otherwise name, code, type and display label are
    * each passed through FunctionDispatcher(22) and joined with spaces, and the tab is excluded as
    * soon as one EXCLUDED_KEYWORDS entry passes the check; running out of entries returns false.
    */
   public final boolean isExcluded(MovieTab tab) {
      tp2.p(tab, "tab");
      if (!this.isUpcomingCategory(tab)) {
         String combined = CollectionsKt2.joinItems((Iterable)ArrayUtils.listOfItems(new String[]{tab.getName(), tab.getBtTabCode(), tab.getBtTabType(), tab.getDisplayType()}), " ", null, null, new FunctionDispatcher(22), 30);
         Iterable keywords = (Iterable)EXCLUDED_KEYWORDS;
         if (!(keywords instanceof Collection) || !((Collection)keywords).isEmpty()) {
            Iterator iterator = keywords.iterator();

            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while(!iv6.D(combined, (String)iterator.next(), false));

            return true;
         }

         return false;
      }

      return true;
   }

   /**
    * The labels go to isFamilyModeBlockedLabel raw, not normalized, and one blocked label among
    * the four blocks the whole tab.
    */
   public final boolean isFamilyModeBlockedCategory(MovieTab $this$isFamilyModeBlockedCategory) {
      tp2.p($this$isFamilyModeBlockedCategory, "tab");
      boolean blocked;
      if (!this.isFamilyModeBlockedLabel($this$isFamilyModeBlockedCategory.getName()) && !this.isFamilyModeBlockedLabel($this$isFamilyModeBlockedCategory.getBtTabCode()) && !this.isFamilyModeBlockedLabel($this$isFamilyModeBlockedCategory.getBtTabType()) && !this.isFamilyModeBlockedLabel($this$isFamilyModeBlockedCategory.getDisplayType())) {
         blocked = false;
      } else {
         blocked = true;
      }

      return blocked;
   }

   /**
    * Bonuses come in steps of 30 to 120, so any single step of 45 or more reaches 40 on its own
    * while a lone +30 does not; the -20 penalty can pull a 50 down to 30, below it.
    */
   public final boolean isLikelyMovieCatalogue(MovieTab $this$isLikelyMovieCatalogue) {
      tp2.p($this$isLikelyMovieCatalogue, "tab");
      return this.scoreMoviesCandidate($this$isLikelyMovieCatalogue) >= 40;
   }

   /**
    * Decides sidebar hiding, and upcoming categories are hidden. Otherwise name, code and type,
    * but not the display label, are normalized, joined with spaces and tested against
    * SIDEBAR_EXCLUDED. Name and code then get separate channel and education checks.
    */
   public final boolean isPermanentlyHiddenCategory(MovieTab $this$isPermanentlyHiddenCategory) {
      tp2.p($this$isPermanentlyHiddenCategory, "tab");
      boolean hidden;
      if (!this.isUpcomingCategory($this$isPermanentlyHiddenCategory)) {
         String name = this.normalize($this$isPermanentlyHiddenCategory.getName());
         String code = this.normalize($this$isPermanentlyHiddenCategory.getBtTabCode());
         String combined = name + " " + code + " " + this.normalize($this$isPermanentlyHiddenCategory.getBtTabType());
         Iterable keywords = (Iterable)SIDEBAR_EXCLUDED;
         label67: {
            if (!(keywords instanceof Collection) || !((Collection)keywords).isEmpty()) {
               Iterator iterator = keywords.iterator();

               while(iterator.hasNext()) {
                  String keyword = (String)iterator.next();
                  if (iv6.D(combined, keyword, false)) {
                     hidden = true;
                     break label67;
                  }
               }
            }

            // Here "edu" must equal the whole normalized name or code, so a longer label that only
            // includes it is not hidden by this test.
            if (!iv6.D(name, "channel", false) && !iv6.D(code, "channel", false) && !iv6.D(name, "education", false) && !iv6.D(code, "education", false) && !name.equals("edu") && !code.equals("edu")) {
               hidden = false;
               return hidden;
            }
         }
      }

      hidden = true;
      return hidden;
   }

   /**
    * Null input, and any label iv6.Q accepts, is never blocked. Otherwise the label is blocked by
    * the check against the escaped literal, by ADULT_AGE_MARKER, by the midnight check or, last,
    * by "night" as a whole word. E.g. "18+ Only" is blocked at the latest by the regex on "18+
    * only", and "Late Night" at the latest by \bnight\b.
    */
   public final boolean isFamilyModeBlockedLabel(String $this$isFamilyModeBlockedLabel) {
      if ($this$isFamilyModeBlockedLabel != null && !iv6.Q($this$isFamilyModeBlockedLabel)) {
         if (!iv6.D($this$isFamilyModeBlockedLabel, "\ud83d\udd1e", false)) {
            // Lower-casing comes first because the night pattern is case-sensitive and written in
            // lower case, so "NIGHT" still matches.
            String normalized = $this$isFamilyModeBlockedLabel.toLowerCase(Locale.ROOT);
            tp2.o(normalized, "toLowerCase(...)");
            if (!ADULT_AGE_MARKER.toPattern().matcher(normalized).find() && !iv6.D(normalized, "midnight", false)) {
               Pattern nightPattern = Pattern.compile("\\bnight\\b");
               tp2.o(nightPattern, "compile(...)");
               return nightPattern.matcher(normalized).find();
            }
         }

         return true;
      }

      return false;
   }

   public final boolean isUpcomingCategory(MovieTab $this$isUpcomingCategory) {
      tp2.p($this$isUpcomingCategory, "tab");
      boolean upcoming;
      if (!UiHelpers3.isUpcomingLabel($this$isUpcomingCategory.getName()) && !UiHelpers3.isUpcomingLabel($this$isUpcomingCategory.getBtTabCode()) && !UiHelpers3.isUpcomingLabel($this$isUpcomingCategory.getBtTabType()) && !UiHelpers3.isUpcomingLabel($this$isUpcomingCategory.getDisplayType())) {
         upcoming = false;
      } else {
         upcoming = true;
      }

      return upcoming;
   }

   public final boolean isUpcomingCategoryLabel(String $this$isUpcomingCategoryLabel) {
      if ($this$isUpcomingCategoryLabel != null && !iv6.Q($this$isUpcomingCategoryLabel)) {
         if (iv6.D($this$isUpcomingCategoryLabel, "upcoming", true)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Keeps tabs that have a non-empty normalized name and are not hidden by
    * isPermanentlyHiddenCategory, deduplicated by tab id. Only when none qualify does it fall back
    * to tabs with a usable tab id, deduplicated the same way. Null input is treated as
    * EmptyLists.EMPTY.
    */
   public final List<MovieTab> sidebarTabs(List<MovieTab> $this$sidebarTabs) {
      Iterable tabs = (Iterable)($this$sidebarTabs != null ? $this$sidebarTabs : EmptyLists.EMPTY);
      ArrayList named = new ArrayList();

      for(Object element : tabs) {
         MovieTab it = (MovieTab)element;
         if (INSTANCE.normalize(it.getName()).length() > 0 && !INSTANCE.isPermanentlyHiddenCategory(it)) {
            named.add(element);
         }
      }

      if (!named.isEmpty()) {
         HashSet seenIds = new HashSet();
         ArrayList distinct = new ArrayList();
         Iterator iterator = named.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            // HashSet.add returns false for an id seen before, so the first tab per id wins; e.g.
            // of two tabs with id "5" only the earlier is kept, and null ids also collapse to one
            // entry.
            if (seenIds.add(((MovieTab)element).getTabId())) {
               distinct.add(element);
            }
         }

         return distinct;
      } else {
         ArrayList withIds = new ArrayList();

         for(Object element : tabs) {
            MovieTab it = (MovieTab)element;
            String tabId = it.getTabId();
            // In the fallback, the name requirement is replaced by a non-null tab id that iv6.Q
            // does not accept.
            if (tabId != null && !iv6.Q(tabId) && !INSTANCE.isPermanentlyHiddenCategory(it)) {
               withIds.add(element);
            }
         }

         HashSet seenIds = new HashSet();
         ArrayList distinct = new ArrayList();
         Iterator iterator = withIds.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (seenIds.add(((MovieTab)element).getTabId())) {
               distinct.add(element);
            }
         }

         return distinct;
      }
   }

   // Lower-cases a label, drops punctuation and removes all whitespace.
   public final String normalize(String $this$normalize) {
      if ($this$normalize != null && !iv6.Q($this$normalize)) {
         // The class keeps letters, digits, whitespace and a literal '+', since + inside brackets
         // is not a quantifier. Anything else becomes a space, so "Sci-Fi!" turns into "Sci Fi "
         // before lower-casing.
         Pattern p = Pattern.compile("[^\\p{L}\\p{N}\\s+]");
         tp2.o(p, "compile(...)");
         String replaced = p.matcher($this$normalize).replaceAll(" ");
         tp2.o(replaced, "replaceAll(...)");
         String lowered = replaced.toLowerCase(Locale.ROOT);
         tp2.o(lowered, "toLowerCase(...)");
         String trimmed = iv6.m0(lowered).toString();
         Pattern spaces = Pattern.compile("\\s+");
         tp2.o(spaces, "compile(...)");
         String collapsed = spaces.matcher(trimmed).replaceAll(" ");
         tp2.o(collapsed, "replaceAll(...)");
         return StringUtils.replaceText(collapsed, " ", "");
      } else {
         return "";
      }
   }
}
