package androidx.mediarouter.media;

/**
 * Stand-in for the media-router library's route selector. Every device that the cast stand-in
 * finds is a cast device, which takes the remote playback category, so it selects them all.
 */
public final class MediaRouteSelector {

  public static final class Builder {
    /**
     * The category is dropped, unlike the library's builder, which records it.
     */
    public Builder addControlCategory(String category) {
      return this;
    }

    public MediaRouteSelector build() {
      return new MediaRouteSelector();
    }
  }
}
