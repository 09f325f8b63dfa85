// Stand-in for the city-list server: serves stubs/cities.json at the address that
// AppConfig.CITY_LIST_URL names on this machine. Run it with: java stubs/CityListServer.java
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class CityListServer {
    public static void main(String[] args) throws Exception {
        byte[] cities = Files.readAllBytes(Path.of("stubs", "cities.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/cities.json", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, cities.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(cities);
            }
        });
        server.start();
        System.out.println("city-list server on http://localhost:8089/cities.json");
    }
}
