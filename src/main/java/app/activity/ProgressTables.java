/*
 * Holds two fixed four-entry tables of float steps, percentSteps and smallSteps.
 */
package app.activity;

public abstract class ProgressTables {
  public static final Float[] percentSteps = new Float[] { 25.0F, 50.0F, 75.0F, 100.0F };
  public static final Float[] smallSteps = new Float[] { 10.0F, 15.0F, 20.0F, 25.0F };
}
