// Stand-in for the unreachable street-view lookup server: panorama ids from x and y.
package com.baidu.svserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class StreetLookupServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StreetLookupServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        byte[] body = new byte[0];
        try {
            if ("GET".equals(exchange.getRequestMethod()) && "qsdata".equals(q.get("qt"))) {
                // The id is formatted from x and y rather than looked up by the real server. Any
                // other request, or non-integer coordinates, gets an empty 404.
                String id = String.format("09%08X%08X", Integer.parseInt(q.get("x")), Integer.parseInt(q.get("y")));
                body = ("{\"content\":[{\"ID\":\"" + id + "\"}]}").getBytes();
            }
        } catch (NumberFormatException e) {
        }
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).getAddress().getPort());
    }
}
