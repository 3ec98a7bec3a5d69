package app.core

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

/**
 * Movies' staff page (route staff/{staffId}): StaffViewModel loads the staff member's profile and titles
 * from the catalogue host through MovieRepository (graph binding 36) and MyStuffRepository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaffViewModelTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun listsTheStaffMembersTitles() {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        val movies = graph.movies
        val staff = StaffViewModel(movies, MyStuffRepository(db.myStuffDao()), SavedStateHandle(mapOf("staffId" to "s1")))
        waitFor("the staff page") { staff.stateFlow.value.let { !it.isLoading && it.staffInfo != null && it.items.isNotEmpty() } }
        val state = staff.stateFlow.value
        assertNull(state.errorMessage)
        assertEquals("Ana Torres", state.staffInfo?.name)
        assertEquals(listOf("The Silent Harbor", "Harbor Lights at Night", "Northern Lights"), state.items.map { it.title })
    }
}
