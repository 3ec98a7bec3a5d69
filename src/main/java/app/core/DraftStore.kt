package app.core

/**
 * DispatchingCollector kind 12's target under the name it casts to: the staff page's view model, which the first
 * commit's StaffInfoRefreshTask hands it (its saved titles' ids follow My Stuff).
 */
typealias DraftStore = StaffViewModel
