package app.core

import com.velranix.app.core.network.ApiService

/** The recommendations binding of the graph (127), loading through the app's ApiService. */
class RecommendationsLoader(val apiService: ApiService)
