// Stand-in for the Braze (Appboy) SDK (com.appboy.models), which no registry serves: an in-app message
// (the app only passes it along).
package com.appboy.models;

public interface IInAppMessage {
}
