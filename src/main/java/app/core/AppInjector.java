package app.core;

import com.velranix.app.presentation.MainActivity;

/**
 * Member injection from the app graph (AppComponent), in place of Hilt's generated injectors: the
 * application and download-receiver faces, and MainActivity's @Inject fields.
 */
public interface AppInjector extends GeneratedComponent, DownloadReceiverInjector {
    void injectMainActivity(MainActivity activity);
}
