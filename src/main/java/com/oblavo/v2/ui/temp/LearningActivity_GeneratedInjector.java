package com.oblavo.v2.ui.temp;

/**
 * Lets a component fill LearningActivity fields after the instance exists.
 */
public interface LearningActivity_GeneratedInjector {
  void injectLearningActivity(LearningActivity learningActivity);
}
