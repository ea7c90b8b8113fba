package apps.spacam.aplicacion.coalus;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Listener de los botones de material: pide la descarga al DownloadManager, como los botones de
 * material_plan_33_humanidades
 */
public class DescargaMaterial implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        DownloadManager downloadManager = (DownloadManager) v.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request);
    }
}
