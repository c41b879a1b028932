/*
 * Runs the app reset on the IO dispatcher, then re-enables the reset control and posts a message.
 * The message is the error text on ERROR, or fixed text for SUCCESS and LOADING.
 */
package app.viewmodel

import app.repository.ResetAppCoroutine
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.resetApp() {
    context.run {
        val resource = withContext(Dispatchers.IO) {
            repository.ResetAppCoroutine(repository, this@run)
        }
        val message = when(resource.status){
            Resource.Status.ERROR -> resource.message!!
            Resource.Status.SUCCESS -> "Reset done successfully"
            Resource.Status.LOADING -> "Reset in progress"
        }
        resetEnabled.postValue(true)
        errorMessage.postValue(message)
    }
}
