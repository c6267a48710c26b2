package app.data.api;

public interface CompletableProvider {
    e.b.b_2 getCompletable();
}
