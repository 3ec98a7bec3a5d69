package app.core

import com.velranix.app.core.cache.MyStuffEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.waitFor

/**
 * Movies' staff page (route staff/{staffId}): the app's view-model factory builds StaffViewModel with the entry's
 * staffId, and it loads the staff member's profile and titles from the catalogue host through MovieRepository; titles
 * saved to My Stuff are marked saved on the page.
 */
@RunWith(RobolectricTestRunner::class)
class StaffViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun listsTheStaffMembersTitles() {
        AppStart.seedSession()
        val staff = entryViewModel<StaffViewModel>("staffId" to "s1")
        waitFor("the staff page") { staff.stateFlow.value.let { !it.isLoading && it.staffInfo != null && it.items.isNotEmpty() } }
        val state = staff.stateFlow.value
        assertNull(state.errorMessage)
        assertEquals("Ana Torres", state.staffInfo?.name)
        assertEquals(listOf("The Silent Harbor", "Harbor Lights at Night", "Northern Lights"), state.items.map { it.title })

        // My Stuff's titles are marked saved as they change (StaffInfoRefreshTask's collector, DispatchingCollector kind 12).
        runBlocking { staff.myStuffRepository.toggle(MyStuffEntity("m3", "Harbor Lights at Night")) }
        waitFor("the saved mark") { "m3" in staff.stateFlow.value.savedSubjectIds }
        runBlocking { staff.myStuffRepository.toggle(MyStuffEntity("m3", "Harbor Lights at Night")) }
        waitFor("the mark removed") { "m3" !in staff.stateFlow.value.savedSubjectIds }
    }
}
