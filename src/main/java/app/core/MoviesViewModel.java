/*
 * Keeps the movies screen state as an immutable MoviesUiState in a MutableStateFlow and changes it
 * only through read, copy and compareAndSet loops, so a concurrent update makes the loop retry on
 * the newer value. Loads run as jobs from lx4.B on the scope from sp2.T(this). refreshJob, tabJob
 * and detailJob are each cancelled before a relaunch, and plotJobs keeps one job per subject id.
 * applyContent merges loaded data, then queues plot loads for the hero and first-section items,
 * and a trending load when the selected tab has no items yet.
 */
package app.core;

import com.velranix.app.data.dto.MovieDtoKt;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.MovieTab;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.Job;
import app.core.ef3;
import kotlin.Pair;
import app.core.iv6;
import app.core.ke;
import app.core.kj0;
import app.core.lx4;
import app.core.mk8;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.core.sn1;
import app.core.sp2;
import app.core.tn1;
import java.util.concurrent.CancellationException;

public final class MoviesViewModel extends BaseViewModel {
   /**
    * The same flow object is also stored in uiState and state, so a write here is seen under all
    * three names.
    */
   public final MutableStateFlow _uiState;
   /**
    * Maps subject id to its plot job, so loadPlotIfMissing keeps at most one active load per id
    * and replaces a job that has ended.
    */
   public final LinkedHashMap plotJobs;
   public final MovieRepository moviesRepository;
   public final SeriesEpisodeSource playbackPrefetchService;
   public final PinManager privacyPreferences;
   /**
    * Set by applyContent. refreshIfEmpty reloads while it is still false.
    */
   public boolean initialLoadDone;
   public Job refreshJob;
   public Job tabJob;
   public Job detailJob;
   public final MutableStateFlow<MoviesUiState> uiState;

   public MoviesViewModel(MovieRepository moviesRepository, SeriesEpisodeSource playbackPrefetchService, PinManager privacyPreferences) {
      super();
      this.moviesRepository = moviesRepository;
      this.playbackPrefetchService = playbackPrefetchService;
      this.privacyPreferences = privacyPreferences;
      String sessionId = UUID.randomUUID().toString();
      List emptyList = sn1.a;
      Map emptyMap = tn1.a;
      // Starting state: nothing loading, empty lists and maps, trending at page 1 with more pages
      // assumed, under a random trending session id.
      this._uiState = mk8.e(new MoviesUiState(false, null, emptyList, emptyList, emptyList, null, null, emptyMap, null, emptyMap, emptyList, sessionId, 1, true, false));
      this.uiState = this._uiState;
      this.state = this._uiState;
      this.repository = moviesRepository;
      this.plotJobs = new LinkedHashMap<>();
      // Both MoviesInitLambda jobs, kinds 0 and 1, start from the constructor. Their jobs are not
      // kept, so nothing in this class cancels them.
      lx4.B(sp2.T(this), null, null, new MoviesInitLambda(this, null, 0), 3);
      lx4.B(sp2.T(this), null, null, new MoviesInitLambda(this, null, 1), 3);
   }

   public static void loadMovies$default(MoviesViewModel viewModel, boolean force, int mask) {
      // When bit 1 of mask is set, force becomes false; otherwise the given force is kept. reset
      // and showSpinner are always false. Example: mask 4 keeps force, mask 1 turns it off.
      viewModel.loadMovies((mask & 1) != 0 ? false : force, false, false);
   }

   public final void applyContent(MoviesData data, boolean refresh) {
      this.initialLoadDone = true;
      int changed = 0;
      MutableStateFlow state;
      Object current;
      MoviesUiState ui;
      List sections;
      MovieSubject hero;
      do {
         state = this._uiState;
         Object value;
         current = value = state.getValue();
         ui = (MoviesUiState) value;
         List newTabs = data.catalogueTabs;
         String selected = data.selectedTabId;
         hero = data.featuredMovie;
         sections = data.sections;
         List tabs;
         // An empty incoming tab list keeps the current tabs, whether or not this is a refresh.
         if (!newTabs.isEmpty()) {
            tabs = data.catalogueTabs;
         } else if (refresh) {
            tabs = ui.catalogueTabs;
         } else {
            tabs = ui.catalogueTabs;
         }
         String currentTabId = ui.selectedTabId;
         int currentTabKnown;
         // currentTabKnown is 1 only when a tab is selected and that tab appears in the merged
         // list. A null selection or an empty list gives 0.
         checkCurrent: {
            currentMissing: {
               if (currentTabId != null) {
                  Iterable iterable = tabs;
                  if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                     Iterator iterator = iterable.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break currentMissing;
                        }
                     } while (!tp2Equal(((MovieTab) iterator.next()).getTabId(), currentTabId));
                     currentTabKnown = 1;
                     break checkCurrent;
                  }
               }
            }
            currentTabKnown = 0;
         }
         // A non-refresh load that proposes another tab while the user's tab still exists passes
         // only the merged tab list to copy and leaves changed untouched, so no plot or trending
         // load follows.
         if (!refresh && currentTabKnown != 0 && selected != null && !selected.equals(currentTabId)) {
            ui = MoviesUiState.copy(ui, false, null, null, null, tabs, null, null, null, null, null, null, null, 0, false, false,
                  32686);
         } else {
            // Otherwise the current tab wins while it still exists or when nothing is proposed. A
            // proposed tab is taken only when the current one has vanished.
            if (currentTabKnown != 0 || selected == null) {
               selected = currentTabId;
            }
            // A null or unlisted choice falls back to what kj0.h1 yields from the tabs, or to
            // null. Example: current tab "b" removed and nothing proposed gives selected "b",
            // which is not found, so the fallback applies.
            checkSelected: {
               selectedMissing: {
                  if (selected != null) {
                     Iterable iterable = tabs;
                     if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break selectedMissing;
                           }
                        } while (!tp2Equal(((MovieTab) iterator.next()).getTabId(), selected));
                        break checkSelected;
                     }
                  }
               }
               MovieTab firstTab = (MovieTab) kj0.h1(tabs);
               if (firstTab != null) {
                  selected = firstTab.getTabId();
               } else {
                  selected = null;
               }
            }
            // The state is rebuilt when anything shown differs or it still reports loading or an
            // error, so applying identical data twice changes nothing but initialLoadDone.
            if (!tp2Equal(ui.movieSections, sections) || !tp2Equal(ui.featuredMovie, hero) || !tp2Equal(ui.bannerMovies, data.bannerMovies) || !tp2Equal(ui.catalogueTabs, tabs)
                  || !tp2Equal(currentTabId, selected) || ui.isLoading || ui.error != null) {
               boolean sameTab = tp2Equal(selected, currentTabId);
               MovieSubject newHero = data.featuredMovie;
               List featured = data.bannerMovies;
               List newSections = data.sections;
               // Switching tabs drops the old trending items and restarts paging at page 1 under a
               // new session id. Staying on the same tab keeps the items, page and flags.
               List tabSubjects = !sameTab ? sn1.a : ui.trendingItems;
               String sessionId = !sameTab ? UUID.randomUUID().toString() : ui.trendingSessionId;
               ui = MoviesUiState.copy(ui, false, newHero, featured, newSections, tabs, selected, null, null, null, null, tabSubjects, sessionId,
                     !sameTab ? 1 : ui.trendingPage, !sameTab ? true : ui.hasMoreTrending, !sameTab ? false : ui.isLoadingMoreTrending, 896);
               changed = 1;
            }
         }
      } while (!state.compareAndSet(current, ui));
      if (changed != 0) {
         // Ids are collected from the hero, then from what kj0.w1 returns for the first section's
         // items and 6. Null ids are skipped, and ke.R and kj0.Z0 run on the list before
         // iterating.
         List ids = ke.d0();
         if (hero != null) {
            String subjectId = hero.getSubjectId();
            if (subjectId != null) {
               ids.add(subjectId);
            }
         }
         MovieSection firstSection = (MovieSection) kj0.h1(sections);
         if (firstSection != null) {
            for (MovieSubject subject : (List<MovieSubject>) kj0.w1(firstSection.items, 6)) {
               String subjectId = subject.getSubjectId();
               if (subjectId != null) {
                  ids.add(subjectId);
               }
            }
         }
         // For each id, the subject is the hero when the ids match. Otherwise it is the first
         // matching item across all sections flattened with MovieListLambda(6). With no match,
         // null is passed as the plot.
         for (String subjectId : (List<String>) kj0.Z0(ke.R(ids))) {
            MovieSubject subject;
            found: {
               if (hero != null) {
                  if (tp2Equal(hero.getSubjectId(), subjectId)) {
                     subject = hero;
                  } else {
                     subject = null;
                  }
                  if (subject != null) {
                     break found;
                  }
               }
               Sequence sectionSequence = kj0.V0(sections);
               MovieListLambda itemsOf = new MovieListLambda(6);
               Sequence flattened = SequencesKt.flatMapIterable(sectionSequence, itemsOf);
               Iterator iterator = flattened.iterator();
               while (true) {
                  Object candidate;
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!tp2Equal(((MovieSubject) candidate).getSubjectId(), subjectId)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }
                  subject = (MovieSubject) candidate;
                  break;
               }
            }
            loadPlotIfMissing(subjectId, subject != null ? subject.getPlotDescription() : null);
         }
         // The state is read again after the update. A tab that already has items, or is loading
         // more, is left alone; otherwise the old detail job is cancelled and SuspendTask kind 0
         // starts for the selected tab.
         MoviesUiState latest = (MoviesUiState) state.getValue();
         if (latest.trendingItems.isEmpty() && !latest.isLoadingMoreTrending) {
            String tabId = latest.selectedTabId;
            if (tabId != null) {
               Job job = this.detailJob;
               if (job != null) {
                  job.cancel((CancellationException) null);
               }
               this.detailJob = lx4.B(sp2.T(this), null, null, new SuspendTask(this, tabId, latest, null, 0), 3);
            }
         }
      }
   }

   /**
    * Retries the copy until compareAndSet succeeds against the exact value read, so a concurrent
    * update is not overwritten.
    */
   public final void clearRestoreState() {
      MutableStateFlow state;
      Object value;
      do {
         state = this._uiState;
      } while (!state.compareAndSet(value = state.getValue(),
            MoviesUiState.copy((MoviesUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, 0, false,
            false, 32511)));
   }

   /**
    * Starts a plot load only when all of these hold: the id is non-null and not rejected by iv6.Q,
    * the sanitized plot is null or rejected by iv6.Q, and heroDescriptions has no entry for the
    * id. An id with a still-active job keeps it.
    */
   public final void loadPlotIfMissing(String subjectId, String plot) {
      if (subjectId != null) {
         if (iv6.Q(subjectId)) {
            subjectId = null;
         }
         if (subjectId != null) {
            String sanitized = MovieDtoKt.sanitizedPlot(plot);
            if ((sanitized == null || iv6.Q(sanitized)) && !((MoviesUiState) _uiState.getValue()).heroDescriptions.containsKey(subjectId)) {
               LinkedHashMap jobs = this.plotJobs;
               Job job = (Job) jobs.get(subjectId);
               if (job == null || !job.isActive()) {
                  jobs.put(subjectId, lx4.B(sp2.T(this), null, null, new PlotLoadLambda(this, subjectId, null, 0), 3));
               }
            }
         }
      }
   }

   public final void refreshIfEmpty() {
      // The reload is skipped only after a first applyContent and while sections are present.
      // Otherwise it reloads with mask 4, which leaves bit 1 clear, so force stays false.
      if (initialLoadDone && !((MoviesUiState) _uiState.getValue()).movieSections.isEmpty()) {
         return;
      }
      loadMovies$default(this, false, 4);
   }

   public final void loadMovies(boolean force, boolean reset, boolean showSpinner) {
      // The previous refresh is cancelled before another starts, so refreshJob always refers to
      // the newest load.
      Job job = this.refreshJob;
      if (job != null) {
         job.cancel((CancellationException) null);
      }
      this.refreshJob = lx4.B(sp2.T(this), null, null, new LoadMoviesLambda(this, force, reset, showSpinner, null), 3);
   }

   public final void onItemFocused(int sectionIndex, String sectionId, String sectionTitle, String subjectId) {
      // Ids rejected by iv6.Q are ignored. The update stores a RestoreState for the focused
      // position and the map ef3.n0 builds from lastFocusedSubjectIds plus the pair sectionIndex
      // to subjectId.
      if (!iv6.Q(subjectId)) {
         MutableStateFlow state;
         Object current;
         MoviesUiState ui;
         RestoreState focused;
         Map lastFocused;
         Integer index;
         do {
            state = this._uiState;
            Object value;
            current = value = state.getValue();
            ui = (MoviesUiState) value;
            focused = new RestoreState(sectionIndex, sectionId, sectionTitle, subjectId);
            lastFocused = ui.lastFocusedSubjectIds;
            index = sectionIndex;
         } while (!state.compareAndSet(current,
               MoviesUiState.copy(ui, false, null, null, null, null, null, null, null, focused, ef3.n0(lastFocused, new Pair(index, subjectId)),
               null, null, 0, false, false, 31999)));
      }
   }

   public final void prefetchPlayback(String subjectId) {
      if (subjectId != null && !iv6.Q(subjectId)) {
         playbackPrefetchService.prefetchSubject(subjectId);
      }
   }

   public final void loadTab(String tabId, boolean append, boolean showSpinner) {
      Job currentTabJob = this.tabJob;
      // Both the tab job and the detail job are cancelled, so a trending load for the previous tab
      // is stopped before the new tab loads.
      if (currentTabJob != null) {
         currentTabJob.cancel((CancellationException) null);
      }
      Job currentDetailJob = this.detailJob;
      if (currentDetailJob != null) {
         currentDetailJob.cancel((CancellationException) null);
      }
      this.tabJob = lx4.B(sp2.T(this), null, null, new TabLoadLambda(this, tabId, append, showSpinner, null), 3);
   }

   public final void selectTab(String tabId) {
      if (!iv6.Q(tabId)) {
         MutableStateFlow state = this._uiState;
         // Re-selecting the current tab does nothing. A null current selection never equals tabId,
         // so that case loads. The spinner is shown only while no sections are loaded.
         if (!tabId.equals(((MoviesUiState) state.getValue()).selectedTabId)) {
            loadTab(tabId, false, ((MoviesUiState) state.getValue()).movieSections.isEmpty());
         }
      }
   }

   private static boolean tp2Equal(Object first, Object second) {
      return tp2.g(first, second);
   }

   /** loadMovies with the defaults the callers leave out (mask bit 1: force), as the movies route's reload calls it. */
   public static void reloadAll(MoviesViewModel viewModel, boolean force, int mask) {
      loadMovies$default(viewModel, force, mask);
   }

   /** The state flow under the name the trending load (SuspendTask kind 0) reads. */
   public final MutableStateFlow<MoviesUiState> state;

   /** The repository under the name the tab loads read. */
   public final MovieRepository repository;
}
