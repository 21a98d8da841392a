package com.zalrirel.androidtv.Model;

import androidx.annotation.Keep;

/**
 * One comment of a title as the server lists it (comments/by/poster): content is Base64 text.
 */
@Keep
public class CommentModel {
    String id, user, content, image, created;
    boolean enabled;

    public CommentModel(String id, String user, String content, boolean enabled, String image, String created) {
        this.id = id;
        this.user = user;
        this.content = content;
        this.enabled = enabled;
        this.image = image;
        this.created = created;
    }

    public String getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreated() {
        return created;
    }
}
