/*
 * Declares a method for injecting dependencies into a MapService instance that already exists.
 */
package com.oblavo.v2.data.services;

public interface MapService_GeneratedInjector {
  void injectMapService(MapService mapService);
}
