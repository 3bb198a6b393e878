package planday.repository.analytics;

public final class BuildConfig {
}
