package com.brarira.general.droid.model.services;

/**
 * The app's notifications. Screens are injected with it; none of them calls it yet.
 */
public class NotificationService {
}
