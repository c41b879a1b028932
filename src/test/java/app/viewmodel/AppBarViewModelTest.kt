package app.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a screen sets on the shared app bar view model is what the activity observes. */
@RunWith(RobolectricTestRunner::class)
class AppBarViewModelTest {

    @Test
    fun screenSettersReachTheActivitysHolders() {
        val viewModel = AppBarViewModel()
        viewModel.setVisible(false)
        viewModel.setEnabled(true)
        viewModel.setMenuRes(7)
        assertEquals(false, viewModel.showBottomNav.value)
        assertFalse(viewModel.isVisible)
        assertEquals(true, viewModel.showActionBar.value)
        assertTrue(viewModel.isEnabled)
        assertEquals(7, viewModel.primaryColor.value)
        viewModel.updateStatusBarColor(9)
        assertEquals(9, viewModel.statusBarColor.value)
    }

    @Test
    fun theFinishedSyncLetsTheEventsListLoad() {
        val viewModel = AppBarViewModel()
        assertEquals(false, viewModel.fabVisible.value)
        viewModel.syncCompleted.value = true
        assertEquals(true, viewModel.fabVisible.value)
        viewModel.syncInProgress.value = true
        assertEquals(true, viewModel.progressVisible.value)
    }

    @Test
    fun theOnlineFlagIsOneHolderUnderItsThreeNames() {
        assertSame(AppBarViewModel.defaultVisible, AppBarViewModel.isNetworkAvailable)
        assertSame(AppBarViewModel.defaultVisible, AppBarViewModel.networkConnected)
        AppBarViewModel.isNetworkAvailable.value = false
        assertEquals(false, AppBarViewModel.defaultVisible.value)
        AppBarViewModel.isNetworkAvailable.value = true
    }
}
