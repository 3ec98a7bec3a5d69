/*
 * Callback contract that a screen implements for its lifecycle steps and for steps receiving
 * TextFieldValue and ServiceBinder objects. It holds no state and fixes no call order.
 */
package app.core;

public interface ScreenCallbacks {
    void onStart();

    void onBind(ServiceBinder serviceBinder);

    void onPair(TextFieldValue textFieldValue, TextFieldValue textFieldValue2);

    void onLayout(TextFieldValue textFieldValue, Codec codec, LayoutCursor layoutCursor, TransformCallback transformCallback, ServiceBinder serviceBinder, ServiceBinder serviceBinder2);

    void onResume();

    void onPause();

    void onDraw(TextFieldValue textFieldValue, InputOptions options, ActionDispatcher2 actionDispatcher2, TextStyleHolder textStyleHolder);

    void onStop();
}
