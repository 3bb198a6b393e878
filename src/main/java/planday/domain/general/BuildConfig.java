package planday.domain.general;

public final class BuildConfig {
}
