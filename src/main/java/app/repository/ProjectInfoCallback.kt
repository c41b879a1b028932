package app.repository

import app.state.Resource
import com.dalledex.zentevo.model.ProjectInfo
import com.dalledex.zentevo.model.ProjectInfoApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Hands the project details from `getProjectInfo` to the screen as a Resource.
 */
class ProjectInfoCallback(
    private val callback: (Resource<ProjectInfo>) -> Unit
) : Callback<ProjectInfoApiResponse> {
    override fun onResponse(call: Call<ProjectInfoApiResponse>, response: Response<ProjectInfoApiResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback(Resource.Content(body.response, false))
        } else {
            callback(Resource.Failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<ProjectInfoApiResponse>, t: Throwable) {
        callback(Resource.Failure(t))
    }
}
