package apps.spacam.aplicacion.coalus;

import android.content.Context;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Llena un TableLayout con una fila de cabeceros y una fila por cada arreglo de datos
 */
public class TableDynamic {

    private TableLayout tableLayout;
    private Context context;
    private String[] header;

    public TableDynamic(TableLayout tableLayout, Context context) {
        this.tableLayout = tableLayout;
        this.context = context;
    }

    //AGREGAR LA FILA DE CABECEROS
    public void addHeader(String[] header) {
        this.header = header;
        agregarFila(header);
    }

    //AGREGAR UNA FILA POR CADA ARREGLO, CON UNA CELDA POR CADA CABECERO
    public void addData(ArrayList<String[]> data) {
        for (String[] fila : data) {
            agregarFila(fila);
        }
    }

    private void agregarFila(String[] valores) {
        TableRow tableRow = new TableRow(context);
        for (int i = 0; i < header.length; i++) {
            TextView textView = new TextView(context);
            textView.setPadding(8, 8, 8, 8);
            textView.setText(valores[i]);
            tableRow.addView(textView);
        }
        tableLayout.addView(tableRow);
    }
}
