package planday.repository.chat;

public final class BuildConfig {
}
