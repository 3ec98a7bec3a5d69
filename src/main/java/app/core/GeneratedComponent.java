package app.core;

/**
 * The application's injector face of the app graph (Hilt's OrizonTvApplication_GeneratedInjector):
 * OrizonTvApplication casts its generated component to it before AppComponent.
 */
public interface GeneratedComponent {
}
