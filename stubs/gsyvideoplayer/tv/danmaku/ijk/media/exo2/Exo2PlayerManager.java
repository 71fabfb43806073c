// Stand-in for GSYVideoPlayer's ExoPlayer engine tv.danmaku.ijk.media.exo2.Exo2PlayerManager, which
// is not served here. Plain: only the class that App hands to PlayerFactory.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
