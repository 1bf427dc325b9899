package firebase.config

import uk.FlowAdapter
import uk.f_2
import app.dispatchers.AppCoroutineScope
import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The app's remote config over Firebase Remote Config. The defaults are the values of every
 * [ConfigSource]; a fetch activates the fetched values and each activation is an update.
 */
class FirebaseConfigSource(
    private val applicationScope: AppCoroutineScope,
    private val configSources: Provider<Set<ConfigSource>>,
) : RemoteConfig {

    val activationState = MutableStateFlow<ActivationState>(ActivationState.Loading)

    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(configSources.get().fold(emptyMap()) { all, source -> all + source.values })
        }
    }

    override val valueMap: Map<String, FirebaseRemoteConfigValue> get() = remoteConfig.getAll()

    override fun getString(key: String): String = remoteConfig.getString(key)
    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    override val updates: f_2<Unit> =
        FlowAdapter.of(activationState.filterIsInstance<ActivationState.Activated>().map { })

    suspend fun activate() {
        try {
            activationState.value = ActivationState.Loading
            remoteConfig.fetchAndActivate().await()
            activationState.value = ActivationState.Activated()
        } catch (error: Throwable) {
            IsActivatedErrorHandler(this)(error)
        }
    }

    /**
     * Starts a fetch and waits until the config has settled or the timeout has passed; the fetch
     * goes on in the background after a timeout and reports through [updates].
     */
    override suspend fun fetchValue(timeoutMs: Long): Boolean {
        applicationScope.launch { runCatching { IsActivatedCollector(this@FirebaseConfigSource)() } }
        val timeout = IsActivatedDelay(timeoutMs / 1000)
        return merge(MappedFlow(FilteredFlow(activationState)), flow { emit(timeout()) }).first()
    }

    sealed class ActivationState {
        object Loading : ActivationState()
        class Error : ActivationState()
        class Activated : ActivationState()
    }
}
