package com.galvivio.sdk.safety.internal;

import com.galvivio.sdk.safety.internal.utils.TrackingError;

import java.util.concurrent.CopyOnWriteArraySet;

public class TrackingStateObserver {

    /**
     * Iterates over a snapshot in insertion order, so listeners may add or remove themselves
     * during a notify without ConcurrentModificationException. Adding a listener twice keeps one
     * entry.
     */
    private final CopyOnWriteArraySet<OnTrackingStateChangeListener> listeners = new CopyOnWriteArraySet<>();

    private static TrackingStateObserver instance = null;

    /**
     * Singleton method to get the TrackingStateObserver instance
     */
    public static TrackingStateObserver getInstance() {

        if (instance == null) {
            instance = new TrackingStateObserver();
        }

        return instance;
    }

    /**
     * Method to add tracking state change listener
     *
     * @param listener instance of OnTrackingStateChangeListener interface
     */
    public void addListener(OnTrackingStateChangeListener listener) {

        // A null listener is ignored instead of being stored.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Method to remove already added tracking state listener
     *
     * @param listener instance of OnTrackingStateChangeListener interface
     */
    public void removeListener(OnTrackingStateChangeListener listener) {

        if (listener != null) {
            // Removing a listener that was never added does nothing.
            listeners.remove(listener);
        }
    }

    /**
     * Method to notify error during Tracking to interested parties
     *
     * @param error tracking error
     */
    public void notifyError(TrackingError error) {

        // An exception thrown by one listener stops the loop, so the listeners after it are not
        // notified.
        for (OnTrackingStateChangeListener listener : listeners) {
            listener.onError(error);
        }
    }

    /**
     * Method to notify tracking stop to interested parties
     */
    public void notifyTrackingStop() {

        for (OnTrackingStateChangeListener listener : listeners) {
            listener.onTrackingStop();
        }
    }

    /**
     * Method to notify tracking start to interested parties
     */
    public void notifyTrackingStart() {

        for (OnTrackingStateChangeListener listener : listeners) {
            listener.onTrackingStart();
        }
    }


    public interface OnTrackingStateChangeListener {

        /**
         * Method to handle a tracking error
         *
         * @param error error instance
         */
        void onError(TrackingError error);

        /**
         * Method to handle on tracking start scenario
         */
        void onTrackingStart();

        /**
         * Method to handle on tracking stop scenario
         */
        void onTrackingStop();
    }
}
