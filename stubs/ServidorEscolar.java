/*
 * Stand-in for the school's server, which can't be had here: a small working replacement for its
 * two pages obtener_Alumnos.php and obtener_AlumnosCaf.php, on the JDK's com.sun.net.httpserver.
 * It answers from its own made-up data, alumnos.tsv and calificaciones.tsv beside this file.
 * Run it alone from the project's root: java stubs/ServidorEscolar.java 8080
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorEscolar {

    private static final String RUTA = "/pruebas/democoalos/";

    private final HttpServer servidor;
    private final List<Map<String, String>> alumnos;
    private final List<Map<String, String>> calificaciones;

    /** Serves the data of the folder datos on 127.0.0.1 and the given port (0 takes a free one). */
    public ServidorEscolar(Path datos, int puerto) throws IOException {
        alumnos = leer(datos.resolve("alumnos.tsv"));
        calificaciones = leer(datos.resolve("calificaciones.tsv"));
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        servidor.createContext(RUTA + "obtener_Alumnos.php", intercambio -> {
            Map<String, String> consulta = consulta(intercambio);
            String curp = consulta.getOrDefault("cur", "");
            List<Map<String, String>> encontrados = new ArrayList<>();
            for (Map<String, String> alumno : alumnos) {
                if (alumno.get("matricula").equals(consulta.get("matricula"))
                        && (curp.isEmpty() || alumno.get("CURP").equalsIgnoreCase(curp))) {
                    encontrados.add(alumno);
                }
            }
            responder(intercambio, encontrados);
        });
        servidor.createContext(RUTA + "obtener_AlumnosCaf.php", intercambio -> {
            Map<String, String> consulta = consulta(intercambio);
            List<Map<String, String>> encontradas = new ArrayList<>();
            for (Map<String, String> calificacion : calificaciones) {
                if (calificacion.get("matricula").equals(consulta.get("matricula"))
                        && calificacion.get("pal").equals(consulta.get("pal"))) {
                    encontradas.add(calificacion);
                }
            }
            responder(intercambio, encontradas);
        });
        servidor.start();
    }

    /** The address that the app's "servidor" setting takes, ending in a slash. */
    public String direccion() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + RUTA;
    }

    public void detener() {
        servidor.stop(0);
    }

    /** Each line of a tab-separated file, keyed by the names of its first line. */
    private static List<Map<String, String>> leer(Path archivo) throws IOException {
        List<String> lineas = Files.readAllLines(archivo, StandardCharsets.UTF_8);
        String[] columnas = lineas.get(0).split("\t");
        List<Map<String, String>> filas = new ArrayList<>();
        for (String linea : lineas.subList(1, lineas.size())) {
            if (linea.isEmpty()) continue;
            String[] valores = linea.split("\t", -1);
            Map<String, String> fila = new LinkedHashMap<>();
            for (int i = 0; i < columnas.length; i++) {
                fila.put(columnas[i], valores[i]);
            }
            filas.add(fila);
        }
        return filas;
    }

    /** The query's values, decoded. */
    private static Map<String, String> consulta(HttpExchange intercambio) {
        Map<String, String> valores = new HashMap<>();
        String consulta = intercambio.getRequestURI().getRawQuery();
        if (consulta == null) return valores;
        for (String par : consulta.split("&")) {
            int igual = par.indexOf('=');
            if (igual < 0) continue;
            valores.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                    URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
        }
        return valores;
    }

    /** Answers a JSON array of objects whose values are all strings. */
    private static void responder(HttpExchange intercambio, List<Map<String, String>> filas) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (Map<String, String> fila : filas) {
            if (json.length() > 1) json.append(',');
            json.append('{');
            boolean primero = true;
            for (Map.Entry<String, String> campo : fila.entrySet()) {
                if (!primero) json.append(',');
                primero = false;
                json.append(texto(campo.getKey())).append(':').append(texto(campo.getValue()));
            }
            json.append('}');
        }
        byte[] cuerpo = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        intercambio.sendResponseHeaders(200, cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    private static String texto(String valor) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : valor.toCharArray()) {
            if (c == '"' || c == '\\') json.append('\\').append(c);
            else if (c < ' ') json.append(String.format("\\u%04x", (int) c));
            else json.append(c);
        }
        return json.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path datos = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs");
        System.out.println(new ServidorEscolar(datos, puerto).direccion());
    }
}
