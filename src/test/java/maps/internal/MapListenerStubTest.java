package maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A listener stub takes the map's call over Binder, as the Play services process sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapListenerStubTest {

    @Test
    public void longClickArrivesWithItsPlaceAndOtherCodesAreNotTaken() throws Exception {
        List<LatLng> clicks = new ArrayList<>();
        MapLongClickListenerStub stub = new MapLongClickListenerStub() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                clicks.add(latLng);
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapLongClickListener");
        zzc.zzd(data, new LatLng(22.5, 114.1));
        data.setDataPosition(0);
        assertTrue(stub.transact(1, data, reply, 0));
        assertEquals(new LatLng(22.5, 114.1), clicks.get(0));

        data.setDataPosition(0);
        assertFalse(stub.transact(2, data, reply, 0));
        assertEquals(1, clicks.size());
    }
}
