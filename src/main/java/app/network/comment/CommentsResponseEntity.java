package app.network.comment;

import c.c.b.y.c_2;

import g.y.d.k_2;

import java.util.List;

public final class CommentsResponseEntity {
    @c_2("data")
    private List<CommentEntity> data;

    public final List<CommentEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CommentsResponseEntity) && k_2.a(this.data, ((CommentsResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0 and an empty one to 1, so the two stay apart; element order
        // changes the hash.
        List<CommentEntity> data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CommentsResponseEntity(data=" + this.data + ")";
    }
}
