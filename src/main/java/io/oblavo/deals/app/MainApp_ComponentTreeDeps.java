/*
 * Declares an empty final class with no members or behavior.
 */
package io.oblavo.deals.app;

public final class MainApp_ComponentTreeDeps {
}
