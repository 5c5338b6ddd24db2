/*
 * Holds two shared ApiClient instances, each built with the argument 14.
 */
package app.core;

public abstract class Specs {
   public static final ApiClient SpecPrimary = new ApiClient(14);
   public static final ApiClient SpecSecondary = new ApiClient(14);
}
