/*
 * Interface that the root SingletonC component implements to inject MainApp's members.
 */
package io.oblavo.deals.app;

public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
