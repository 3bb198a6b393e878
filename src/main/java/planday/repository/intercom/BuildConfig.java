package planday.repository.intercom;

public final class BuildConfig {
}
