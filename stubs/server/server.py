#!/usr/bin/env python3
"""Stand-in for the app's server and for WeChat's sign-in API (neither can be reached here).

One process on 127.0.0.1 serves every address the app uses, doing the work on its own data:
  POST /api/users/login.json             signs a WeChat user in (by unionid, else openid) or up,
                                         issues an authentication_token, answers data.attributes
  GET  /api/products.json                the coach and course catalogue from catalogue.json
  GET  /api/records.json                 the token user's training records, newest first
  POST /api/records.json                 stores a training (Training JSON) as a record, 201
  GET  /sns/oauth2/access_token          WeChat: a code (catalogue.json's wechat_users) -> token
  GET  /sns/userinfo                     WeChat: the user info for an access token and openid
  GET  /pictures/<anything>.png          a small generated picture (covers, avatars)
  GET  /videos/<n>.mp4                   404: the stand-in holds no video content
WeChat codes are catalogue.json's wechat_users[].code (one user each, usable again and again);
--seed-records names a JSON file (seed-records.json) of records a WeChat user holds from the start,
dated by created_at or by days_ago and at, so the records calendar spans days and months; a POSTed
training may also carry its own created_at. Catalogue and records calls need the header
"Authorization: <token>" (the token as issued, no prefix), else 401. Users, tokens and records live in memory for the life of the process.
Start: python3 stubs/server/server.py --port 8080 [--seed-records stubs/server/seed-records.json]
"""
import argparse
import datetime
import hashlib
import itertools
import json
import os
import secrets
import struct
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
TIME_FORMAT = "%Y-%m-%d %H:%M:%S"
STRENGTHS = ["strength_%d" % i for i in range(1, 8)]
WECHAT_TOKEN_SECONDS = 7200


def png(seed, size=96):
    """A two-colour square PNG whose colours follow the seed, so each picture looks different."""
    digest = hashlib.md5(seed.encode("utf-8")).digest()
    dark = bytes(c // 2 + 40 for c in digest[:3])
    light = bytes(255 - c // 4 for c in digest[3:6])
    rows = b"".join(b"\x00" + b"".join(dark if x + y < size else light for x in range(size))
                    for y in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def unwrap(body, keys):
    """The object holding the fields: the body itself, or its one nested object (e.g. {"user": {...}})."""
    if isinstance(body, dict) and not keys & body.keys():
        nested = [v for v in body.values() if isinstance(v, dict)]
        if len(nested) == 1:
            return nested[0]
    return body


class Store:
    def __init__(self, catalogue, base):
        self.lock = threading.Lock()
        self.base = base
        self.coaches = catalogue["coaches"]
        self.wechat_by_code = {u["code"]: u for u in catalogue["wechat_users"]}
        self.wechat_tokens = {}  # access_token -> (wechat user, expiry time)
        self.users = {}  # user id -> user
        self.tokens = {}  # authentication_token -> user id
        self.records = []
        self.user_ids = itertools.count(1)
        self.record_ids = itertools.count(1)

    def url(self, path):
        return self.base + path if path.startswith("/") else path

    # --- the app's server ---

    def catalogue(self):
        def product(p):
            attributes = {k: v for k, v in p.items() if k not in ("id", "variants")}
            attributes["variants"] = {"data": p.get("variants", [])}
            attributes["cover_photo_url"] = self.url("/pictures/courses/%s.png" % p["id"])
            attributes["cover_video_url"] = self.url("/videos/%s.mp4" % p["id"])
            return {"id": p["id"], "type": "product", "attributes": attributes}

        return [{"nickname": c["nickname"], "avatar": self.url(c["avatar"]),
                 "products": [product(p) for p in c["products"]]} for c in self.coaches]

    def sign_in(self, params, issue_token=True):
        """Returns (user, created); the user is found by unionid, else openid, or made anew."""
        unionid, openid = params.get("unionid") or "", params.get("openid") or ""
        with self.lock:
            user = next((u for u in self.users.values()
                         if (unionid and u["unionid"] == unionid)
                         or (not unionid and openid and u["openid"] == openid)), None)
            created = user is None
            if created:
                user = {"id": next(self.user_ids), "openid": openid, "unionid": unionid}
                self.users[user["id"]] = user
            for key in ("openid", "nickname", "city", "province", "sex", "headimgurl"):
                if params.get(key) not in (None, ""):
                    user[key] = params[key]
            user["avatar"] = self.url(user.get("headimgurl") or "/pictures/avatars/%d.png" % user["id"])
            if issue_token:
                user["authentication_token"] = secrets.token_hex(20)
                self.tokens[user["authentication_token"]] = user["id"]
            return user, created

    def user_for(self, token):
        with self.lock:
            return self.tokens.get((token or "").strip())

    def add_record(self, user_id, training, created_at=None):
        duration = int(training["duration"])
        created_at = created_at or training.get("created_at") or datetime.datetime.now().strftime(TIME_FORMAT)
        datetime.datetime.strptime(created_at, TIME_FORMAT)  # ValueError when malformed
        with self.lock:
            record_id = next(self.record_ids)
            attributes = {
                "id": record_id,
                "mode": str(training.get("mode", 1)),
                "duration": duration,
                "duration_in_min": round(duration / 60.0, 2),
                "user_id": user_id,
                "training_name": str(training.get("training_name") or ""),
                "cloth_type": str(training.get("cloth_type") or 1),
                "created_at": created_at,
            }
            for key in STRENGTHS:
                attributes[key] = str(training.get(key) or 0)
            record = {"id": str(record_id), "type": "record", "attributes": attributes}
            self.records.append(record)
            return record

    def records_of(self, user_id):
        with self.lock:
            mine = [r for r in self.records if r["attributes"]["user_id"] == user_id]
        return sorted(mine, key=lambda r: (r["attributes"]["created_at"], r["attributes"]["id"]), reverse=True)

    # --- WeChat ---

    def wechat_access_token(self, query):
        if not query.get("appid"):
            return {"errcode": 40013, "errmsg": "invalid appid"}
        if query.get("grant_type") != "authorization_code":
            return {"errcode": 40002, "errmsg": "invalid grant_type"}
        user = self.wechat_by_code.get(query.get("code") or "")
        if user is None:
            return {"errcode": 40029, "errmsg": "invalid code"}
        token = secrets.token_hex(24)
        with self.lock:
            self.wechat_tokens[token] = (user, datetime.datetime.now()
                                         + datetime.timedelta(seconds=WECHAT_TOKEN_SECONDS))
        return {"access_token": token, "expires_in": WECHAT_TOKEN_SECONDS,
                "refresh_token": secrets.token_hex(24), "openid": user["openid"],
                "scope": "snsapi_userinfo", "unionid": user["unionid"]}

    def wechat_userinfo(self, query):
        with self.lock:
            user, expiry = self.wechat_tokens.get(query.get("access_token") or "", (None, None))
        if user is None or expiry < datetime.datetime.now():
            return {"errcode": 40001, "errmsg": "invalid credential, access_token is invalid or not latest"}
        if query.get("openid") != user["openid"]:
            return {"errcode": 40003, "errmsg": "invalid openid"}
        info = {k: user[k] for k in ("openid", "nickname", "sex", "language", "city", "province",
                                     "country", "unionid")}
        info["headimgurl"] = self.url(user["headimgurl"])
        info["privilege"] = []
        return info

    def seed(self, entries):
        """Each entry: unionid or openid of a catalogue WeChat user, and records (trainings with
        created_at, or days_ago and at "HH:mm:ss")."""
        for entry in entries:
            key = entry.get("unionid") or entry.get("openid")
            wechat = next((u for u in self.wechat_by_code.values() if key in (u["unionid"], u["openid"])), None)
            if wechat is None:
                raise SystemExit("seed: no WeChat user %r in the catalogue" % key)
            user, _ = self.sign_in(wechat, issue_token=False)
            for training in entry["records"]:
                created_at = training.get("created_at")
                if not created_at:
                    day = datetime.date.today() - datetime.timedelta(days=int(training.get("days_ago", 0)))
                    created_at = "%s %s" % (day.isoformat(), training.get("at", "12:00:00"))
                self.add_record(user["id"], training, created_at)


class Handler(BaseHTTPRequestHandler):
    store = None
    pictures = {}

    def send(self, status, body, content_type="application/json; charset=utf-8"):
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        try:
            return json.loads(self.rfile.read(length).decode("utf-8") or "null")
        except ValueError:
            return None

    def authorised_user(self):
        user_id = self.store.user_for(self.headers.get("Authorization"))
        if user_id is None:
            self.send(401, {"errors": ["unauthorized: unknown or missing authentication token"]})
        return user_id

    def split_path(self):
        parts = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(parts.query).items()}
        return parts.path, query

    def do_GET(self):
        path, query = self.split_path()
        if path == "/sns/oauth2/access_token":
            self.send(200, self.store.wechat_access_token(query))
        elif path == "/sns/userinfo":
            self.send(200, self.store.wechat_userinfo(query))
        elif path == "/api/products.json":
            if self.authorised_user() is not None:
                self.send(200, {"data": self.store.catalogue()})
        elif path == "/api/records.json":
            user_id = self.authorised_user()
            if user_id is not None:
                self.send(200, {"data": self.store.records_of(user_id)})
        elif path.startswith("/pictures/") and path.endswith(".png"):
            if path not in self.pictures:
                self.pictures[path] = png(path)
            self.send(200, self.pictures[path], "image/png")
        else:
            self.send(404, {"errors": ["not found: %s" % path]})

    def do_POST(self):
        path = self.split_path()[0]
        if path == "/api/users/login.json":
            params = unwrap(self.read_json(), {"openid", "unionid"})
            if not isinstance(params, dict) or not (params.get("unionid") or params.get("openid")):
                self.send(422, {"errors": ["a user with an openid or unionid is required"]})
                return
            user, created = self.store.sign_in(params)
            attributes = {k: v for k, v in user.items() if k != "id"}
            self.send(201 if created else 200,
                      {"data": {"id": str(user["id"]), "type": "user", "attributes": attributes}})
        elif path == "/api/records.json":
            user_id = self.authorised_user()
            if user_id is None:
                return
            training = unwrap(self.read_json(), {"duration", "mode"})
            try:
                record = self.store.add_record(user_id, training)
            except (TypeError, KeyError, ValueError) as e:
                self.send(422, {"errors": ["invalid training: %r" % (e,)]})
                return
            self.send(201, {"data": record})
        else:
            self.send(404, {"errors": ["not found: %s" % path]})


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's server and WeChat's sign-in API")
    parser.add_argument("--port", type=int, default=8080, help="port on 127.0.0.1 (0 picks a free one)")
    parser.add_argument("--catalogue", default=os.path.join(HERE, "catalogue.json"))
    parser.add_argument("--seed-records", help="JSON file of records to hold from the start")
    args = parser.parse_args()

    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    port = server.server_address[1]
    with open(args.catalogue, encoding="utf-8") as f:
        Handler.store = Store(json.load(f), "http://127.0.0.1:%d" % port)
    if args.seed_records:
        with open(args.seed_records, encoding="utf-8") as f:
            Handler.store.seed(json.load(f))
    print("server stand-in ready on http://127.0.0.1:%d/ (app API under /api/, WeChat under /sns/)" % port,
          flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
