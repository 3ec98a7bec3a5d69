package app.core

import android.content.Context
import com.velranix.app.core.receiver.Rws

/** Graph binding 101 under the name DependencyProvider2 builds it by: the app's PrepareBackground. */
class ComponentUpdateInstaller(context: Context, ffs: FfmpegInstaller, rws: Rws) :
    PrepareBackground(context, ffs, rws)
