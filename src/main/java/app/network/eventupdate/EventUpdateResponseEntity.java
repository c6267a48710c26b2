package app.network.eventupdate;

import c.c.b.y.c_2;

import g.y.d.k_2;

public final class EventUpdateResponseEntity {
    @c_2("data")
    private AddEventUpdateDataEntity data;

    public final AddEventUpdateDataEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EventUpdateResponseEntity) && k_2.a(this.data, ((EventUpdateResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the data object's own, or 0 when data is null; data has no setter here and
        // can be null.
        AddEventUpdateDataEntity data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "EventUpdateResponseEntity(data=" + this.data + ")";
    }
}
