package app.core;

/**
 * Member injection from the app graph (AppComponent), in place of Hilt's generated injectors: the
 * application and download-receiver faces. MainActivity's @Inject fields are set by the extension
 * AppInjector.injectMainActivity (AppUpdateServiceInjector.kt), so the graph does not name the activity.
 */
public interface AppInjector extends GeneratedComponent, DownloadReceiverInjector {
}
