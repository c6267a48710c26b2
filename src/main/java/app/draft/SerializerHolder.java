package app.draft;

import c.g.a.f_2;
import c.g.a.q;
import c.g.a.s;

import com.zalnolin.scout.domain.model.Draft;

import g.y.d.l_2;

/**
 * Builds the Draft serializer that DraftStore obtains through its serializer field, using this
 * shared INSTANCE.
 */
final class SerializerHolder extends l_2 implements g.y.c.a_2<f_2<Draft>> {
    public static final SerializerHolder INSTANCE;

    SerializerHolder() {
        super(0);
    }

    @Override
    public final f_2<Draft> invoke() {
        return new q.a_2().a().a(s.q(Draft.class));
    }

    static {
        SerializerHolder serializerHolder = new SerializerHolder();
        INSTANCE = serializerHolder;
    }
}
