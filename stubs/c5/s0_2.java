// Stand-in for Firebase Crashlytics' CrashlyticsReport.CustomAttribute (R8 name c5.s0_2), which is not served here.
package c5;

public abstract class s0_2 {
}
