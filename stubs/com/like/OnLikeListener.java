// Stand-in for com.like.OnLikeListener (the Like Button library, not served by Maven Central).
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
