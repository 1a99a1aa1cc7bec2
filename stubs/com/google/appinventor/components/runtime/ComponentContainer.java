/* Stand-in for App Inventor's component runtime: ComponentContainer, what a component is built in (a form or an arrangement). */
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  /** Adds the component's view at the end of the container's views. */
  void $add(AndroidViewComponent component);
}
