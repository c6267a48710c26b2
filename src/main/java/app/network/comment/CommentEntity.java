package app.network.comment;

import c.c.b.y.c_2;

import g.y.d.k_2;

public final class CommentEntity {
    @c_2("author_avatar")
    private String authorAvatar;
    @c_2("author_name")
    private String authorName;
    @c_2("content")
    private String content;
    @c_2("created")
    private Long created;
    @c_2("id")
    private Long id;
    @c_2("nid")
    private Long nid;
    @c_2("parent")
    private Long parent;
    @c_2("subject")
    private String subject;

    public final String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getCreated() {
        return this.created;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentEntity) {
                CommentEntity commentEntity = (CommentEntity) obj;
                // Fields are compared in the order hashCode mixes them (id, nid, subject, created,
                // authorName, authorAvatar, content, parent), which differs from declaration
                // order; a new field belongs in both.
                if (!k_2.a(this.id, commentEntity.id) || !k_2.a(this.nid, commentEntity.nid) || !k_2.a(this.subject, commentEntity.subject) || !k_2.a(this.created, commentEntity.created) || !k_2.a(this.authorName, commentEntity.authorName) || !k_2.a(this.authorAvatar, commentEntity.authorAvatar) || !k_2.a(this.content, commentEntity.content) || !k_2.a(this.parent, commentEntity.parent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final Long getNid() {
        return this.nid;
    }

    public final Long getParent() {
        return this.parent;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 in int arithmetic and wraps on overflow. Example: id 1 with
        // every other field null gives 31^7 = 27512614111, which wraps to 1742810335; all fields
        // null give 0.
        Long id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Long l = this.nid;
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        String str2 = this.subject;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l2 = this.created;
        int hashCode4 = (hashCode3 + (l2 != null ? l2.hashCode() : 0)) * 31;
        String str3 = this.authorName;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.authorAvatar;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.content;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Long l3 = this.parent;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        return "CommentEntity(id=" + this.id + ", nid=" + this.nid + ", subject=" + this.subject + ", created=" + this.created + ", authorName=" + this.authorName + ", authorAvatar=" + this.authorAvatar + ", content=" + this.content + ", parent=" + this.parent + ")";
    }
}
