#!/usr/bin/env python3
"""Stand-in for the app's own backend and for the Contentful content delivery API.

The app's servers can't be had, so this small server does their work on this machine:
accounts and sessions, mileage, expenses and receipts, earnings, deductions and tax
estimates, bank items and transactions, professions, guide answers, perks and benefits
(the Retrofit interfaces in data/api), plus the CDA entries the app reads (sign-up
carousel, FAQ list, tax health cross-sell). Everyone's shared data comes from seed.json,
the CDA entries from content.json. User data is kept in memory, or in a JSON file with --state.

    python3 stubs/backend/server.py [--port 8089] [--state FILE]   (or env BACKEND_PORT)
"""
import argparse, base64, datetime as dt, gzip, hashlib, hmac, json, os, re, secrets, threading, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

DEFAULT_PORT = 8089
HERE = os.path.dirname(os.path.abspath(__file__))
SEED = json.load(open(os.path.join(HERE, "seed.json")))
CONTENT = json.load(open(os.path.join(HERE, "content.json")))
SECRET = secrets.token_bytes(32)
LOCK = threading.RLock()
DB = {"users": {}, "sessions": {}}  # users: email -> account, sessions: token -> email
STATE_FILE = None


class ApiError(Exception):
    def __init__(self, code, message, status=None):
        super().__init__(message)
        self.code, self.message = code, message
        self.status = status or {400: "Bad Request", 401: "Unauthorized", 404: "Not Found", 409: "Conflict"}.get(code, "Error")


# ---- dates -------------------------------------------------------------------------------------

def now():
    return dt.datetime.now(dt.timezone.utc)


def iso(t):  # RFC 3339, as Moshi's Rfc3339DateJsonAdapter reads it
    return t.astimezone(dt.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (t.microsecond // 1000)


def parse_time(s, end_of_day=False):
    """Instant from RFC 3339, 'yyyy-MM-ddTHH:mm:ssZ' (QueryDate) or 'yyyy-MM-dd' (StrideLocalDate)."""
    if s is None or s == "":
        return None
    s = s.strip().replace(" ", "+")
    if re.fullmatch(r"\d{4}-\d{2}-\d{2}", s):
        t = dt.datetime.fromisoformat(s).replace(tzinfo=dt.timezone.utc)
        return t + dt.timedelta(days=1, microseconds=-1) if end_of_day else t
    t = dt.datetime.fromisoformat(re.sub(r"([+-]\d{2})(\d{2})$", r"\1:\2", s))
    return t if t.tzinfo else t.replace(tzinfo=dt.timezone.utc)


def day(s):
    return parse_time(s).date() if s else None


def in_range(t, start, end):
    return t is not None and (start is None or t >= start) and (end is None or t <= end)


# ---- accounts ----------------------------------------------------------------------------------

def hash_password(password, salt):
    return hashlib.pbkdf2_hmac("sha256", password.encode(), salt.encode(), 100_000).hex()


def new_session(email):
    token = secrets.token_hex(24)
    DB["sessions"][token] = email
    return {"sessionId": token}


def create_account(body):
    email, password = (body.get("email") or "").strip().lower(), body.get("password") or ""
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, "Invalid email address")
    if email in DB["users"]:
        raise ApiError(409, "An account already exists for this email")
    if len(password) < SEED["passwordMinLength"]:
        raise ApiError(400, "Password is too short")
    salt = secrets.token_hex(8)
    DB["users"][email] = {"user_id": str(uuid.uuid4()), "email": email, "salt": salt,
                          "password": hash_password(password, salt), "created_on": iso(now()),
                          "is_aliased": False, "data": new_user_data()}
    return new_session(email)


def login(body):
    account = DB["users"].get((body.get("email") or "").strip().lower())
    if account is None:
        raise ApiError(404, "User not found")
    if not hmac.compare_digest(account["password"], hash_password(body.get("password") or "", account["salt"])):
        raise ApiError(400, "Incorrect password")
    return new_session(account["email"])


def reset_password(body):
    account = DB["users"].get((body.get("email") or "").strip().lower())
    if account is None:
        raise ApiError(404, "No account found for this email")
    account["data"]["log"].append({"action": "password_reset_requested", "at": iso(now())})
    return {}


def new_user_data():
    return {"mileage": {}, "maps": {}, "raw_maps": {}, "expenses": {}, "receipts": {}, "earnings": {},
            "professions": [], "guide": {}, "items": {}, "transactions": {}, "link_tokens": [],
            "exports": [], "log": [], "last_activity": None}


def me(u):
    return {"email": u["email"], "user_id": u["user_id"], "is_aliased": u["is_aliased"], "created_on": u["created_on"]}


def jwt(u):
    enc = lambda b: base64.urlsafe_b64encode(b).rstrip(b"=").decode()
    head = enc(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
    claims = enc(json.dumps({"sub": u["user_id"], "email": u["email"], "exp": int(now().timestamp()) + 300}).encode())
    sig = enc(hmac.new(SECRET, f"{head}.{claims}".encode(), hashlib.sha256).digest())
    return {"jwt": f"{head}.{claims}.{sig}"}


# ---- shared seed look-ups ----------------------------------------------------------------------

def category(cid):
    return next((c for c in SEED["expenseCategories"] if c["id"] == cid), None)


def period_for(date):
    periods = SEED["taxPeriods"]
    return next((p for p in periods if day(p["startDate"]) <= date <= day(p["endDate"])), periods[-1])


def tax_years():
    years = {}
    for p in SEED["taxPeriods"]:  # the last period of a year gives that year's rate
        y = int(p["startDate"][:4])
        years[y] = {"year": y, "standardMileageRate": p["standardMileageRate"],
                    "taxDay": f"{y + 1}-{SEED['tax']['taxDayMonthDay']}"}
    return {"taxYears": list(years.values())}


def enterprise_of(u):
    domain = u["email"].split("@")[-1]
    return next((e for e in SEED["enterprises"] if e["emailDomain"] == domain), None)


# ---- mileage -----------------------------------------------------------------------------------

MILEAGE_FIELDS = ("startedOn", "finishedOn", "distanceMi", "description", "entryType", "startAddress",
                  "finishAddress", "professionId")


def save_mileage(u, body, mid=None):
    data = u["data"]["mileage"]
    if mid is not None and mid not in data:
        raise ApiError(404, "MileageNotFoundException: no mileage " + mid)
    m = data.get(mid) or {"id": str(uuid.uuid4()), "userId": u["user_id"], "createdOn": iso(now())}
    m.update({k: body[k] for k in MILEAGE_FIELDS if k in body})
    if m.get("startedOn") is None or m.get("distanceMi") is None:
        raise ApiError(400, "startedOn and distanceMi are required")
    m.setdefault("entryType", "recorded")
    m.setdefault("finishedOn", m["startedOn"])
    started = parse_time(m["startedOn"])
    rate = period_for(started.date())["standardMileageRate"]
    m.update(deductionYear=started.year, deductibleRate=rate,
             deductibleAmount=round(float(m["distanceMi"]) * rate, 2), isInProgress=False)
    data[m["id"]] = m
    return m


def find(u, kind, key, exception="NotFoundException"):
    item = u["data"][kind].get(key)
    if item is None:
        raise ApiError(404, f"{exception}: no {kind} {key}")
    return item


def mileage_in(u, q):
    start, end = parse_time(q.get("start")), parse_time(q.get("end"), True)
    types = (q.get("entryType") or "").lower().split(",") if q.get("entryType") else None
    items = [m for m in u["data"]["mileage"].values()
             if in_range(parse_time(m["startedOn"]), start, end) and (types is None or m["entryType"] in types)]
    return sorted(items, key=lambda m: m["startedOn"], reverse=(q.get("order", "desc").lower() != "asc"))


def page(items, q):
    offset, limit = int(q.get("offset") or 0), int(q.get("limit") or 0)
    return items[offset:offset + limit] if limit else items[offset:]


def mileage_summary(u, q):
    summaries = {}
    for m in mileage_in(u, {"start": q.get("start"), "end": q.get("end")}):
        s = summaries.setdefault(m["entryType"], {"entryType": m["entryType"], "totalCount": 0,
                                                   "totalDistanceMi": 0.0, "totalDeductibleAmount": 0.0})
        s["totalCount"] += 1
        s["totalDistanceMi"] = round(s["totalDistanceMi"] + float(m["distanceMi"]), 3)
        s["totalDeductibleAmount"] = round(s["totalDeductibleAmount"] + m["deductibleAmount"], 2)
    return {"summaries": list(summaries.values())}


def create_map(u, mid, body):
    find(u, "mileage", mid, "MileageNotFoundException")
    if mid in u["data"]["maps"]:
        raise ApiError(409, "MileageMapAlreadyExistsException: mileage " + mid + " already has a map")
    u["data"]["maps"][mid] = body
    return {}


def get_map(u, mid):
    find(u, "mileage", mid, "MileageNotFoundException")
    if mid not in u["data"]["maps"]:
        raise ApiError(404, "No map for mileage " + mid)
    return u["data"]["maps"][mid]


def put_raw_map(u, mid, data):
    find(u, "mileage", mid, "MileageNotFoundException")
    u["data"]["raw_maps"][mid] = data
    return {}


def delete_mileage(u, mid):
    find(u, "mileage", mid, "MileageNotFoundException")
    for kind in ("mileage", "maps", "raw_maps"):
        u["data"][kind].pop(mid, None)
    return {}


# ---- expenses ----------------------------------------------------------------------------------

EXPENSE_FIELDS = ("settledOn", "description", "amount", "deductibleRate", "professionId", "categoryId", "transactionId")


def save_expense(u, body, eid=None):
    data = u["data"]["expenses"]
    e = find(u, "expenses", eid) if eid else {"id": str(uuid.uuid4()), "userId": u["user_id"], "createdOn": iso(now())}
    e.update({k: body[k] for k in EXPENSE_FIELDS if k in body})
    if e.get("amount") is None or e.get("settledOn") is None:
        raise ApiError(400, "settledOn and amount are required")
    cat = category(e.get("categoryId"))
    if e.get("categoryId") is not None and cat is None:
        raise ApiError(400, "Unknown expense category %s" % e["categoryId"])
    if e.get("deductibleRate") is None:
        e["deductibleRate"] = cat["defaultDeductibleRate"] if cat else 1.0
    e["deductibleAmount"] = round(float(e["amount"]) * float(e["deductibleRate"]), 2)
    e["expenseCategory"] = cat
    if e.get("transactionId"):
        find(u, "transactions", e["transactionId"])["expenseId"] = e["id"]
    data[e["id"]] = e
    return expense_view(u, e)


def expense_view(u, e):
    r = u["data"]["receipts"].get(e["id"])
    links = {"receipt": {"href": f"/finance/v1/expenses/{e['id']}/receipt", "type": r[0]}} if r else None
    return dict(e, _links=links)


def delete_expense(u, eid):
    e = find(u, "expenses", eid)
    t = u["data"]["transactions"].get(e.get("transactionId") or "")
    if t is not None:
        t["expenseId"] = None
    u["data"]["expenses"].pop(eid)
    u["data"]["receipts"].pop(eid, None)
    return {}


def put_receipt(u, eid, content_type, data):
    find(u, "expenses", eid)
    u["data"]["receipts"][eid] = (content_type, data)
    return {}


def delete_receipt(u, eid):
    receipt(u, eid)
    del u["data"]["receipts"][eid]
    return {}


def receipt(u, eid):
    find(u, "expenses", eid)
    if eid not in u["data"]["receipts"]:
        raise ApiError(404, "No receipt for expense " + eid)
    return u["data"]["receipts"][eid]


# ---- deductions, earnings, taxes ---------------------------------------------------------------

def deductions(u, start=None, end=None, exclude_bulk=False):
    out = []
    for m in u["data"]["mileage"].values():
        if not (exclude_bulk and m["entryType"] == "bulk"):
            out.append({"userId": u["user_id"], "deductionType": "mileage", "submittedOn": m["createdOn"],
                        "executedOn": m["startedOn"], "totalAmount": m["distanceMi"],
                        "deductibleAmount": m["deductibleAmount"], "deductibleRate": m["deductibleRate"],
                        "mileageId": m["id"], "mileageEntryType": m["entryType"],
                        "deductionTypeDisplayName": "Mileage", "hasNote": bool(m.get("description")),
                        "hasReceipt": False})
    for e in u["data"]["expenses"].values():
        cat = e.get("expenseCategory")
        out.append({"userId": u["user_id"], "deductionType": "expense", "submittedOn": e["createdOn"],
                    "executedOn": e["settledOn"], "totalAmount": e["amount"],
                    "deductibleAmount": e["deductibleAmount"], "deductibleRate": e["deductibleRate"],
                    "expenseId": e["id"], "expenseCategoryId": e.get("categoryId"),
                    "deductionTypeDisplayName": cat["displayName"] if cat else "Expense",
                    "hasNote": bool(e.get("description")), "hasReceipt": e["id"] in u["data"]["receipts"]})
    out = [d for d in out if in_range(parse_time(d["executedOn"]), start, end)]
    return sorted(out, key=lambda d: parse_time(d["executedOn"]), reverse=True)


def deduction_list(u, q):
    items = deductions(u, parse_time(q.get("start")), parse_time(q.get("end"), True), q.get("excludeBulkMileage") == "true")
    return {"totalCount": len(items), "results": page(items, q)}


def deduction(u, key):
    d = next((d for d in deductions(u) if key in (d.get("expenseId"), d.get("mileageId"))), None)
    if d is None:
        raise ApiError(404, "No deduction " + key)
    return d


def deduction_summary(u, q):
    items = deductions(u, parse_time(q.get("start")), parse_time(q.get("end"), True))
    miles = [d for d in items if d["deductionType"] == "mileage"]
    expenses = [d for d in items if d["deductionType"] == "expense"]
    total = lambda ds: round(sum(d["deductibleAmount"] for d in ds), 2)
    return {"totalDeductions": total(items),
            "mileage": {"totalCount": len(miles), "totalDeductions": total(miles),
                        "totalMiles": round(sum(float(d["totalAmount"]) for d in miles), 3)},
            "expenses": {"totalCount": len(expenses), "totalDeductions": total(expenses)}}


def bucket(date, rng):  # weeks run Monday to Sunday
    if rng == "year":
        return dt.date(date.year, 1, 1), dt.date(date.year, 12, 31)
    start = date - dt.timedelta(days=date.weekday())
    return start, start + dt.timedelta(days=6)


def save_earning(u, body, eid=None):
    e = find(u, "earnings", eid) if eid else {"id": str(body.get("id") or uuid.uuid4())}
    for k in ("date", "amount", "range", "meta"):
        if k in body and (eid is None or k == "amount"):
            e[k] = body[k]
    if e.get("date") is None or e.get("amount") is None:
        raise ApiError(400, "date and amount are required")
    e["range"] = (e.get("range") or "week").lower()
    if not e.get("meta"):
        s, t = bucket(day(e["date"]), e["range"])
        e["meta"] = {"startDate": s.isoformat(), "endDate": t.isoformat()}
    u["data"]["earnings"][e["id"]] = e
    return e


def delete_earning(u, eid):
    find(u, "earnings", eid)
    del u["data"]["earnings"][eid]
    return {}


def earnings_in(u, q):
    start, end = day(q.get("start")), day(q.get("end"))
    rng = (q.get("range") or "").lower()
    items = [e for e in u["data"]["earnings"].values()
             if (start is None or day(e["date"]) >= start) and (end is None or day(e["date"]) <= end)
             and (not rng or e["range"] == rng)]
    return sorted(items, key=lambda e: e["date"], reverse=(q.get("order", "desc").lower() != "asc"))


def earning_list(u, q):
    items = earnings_in(u, q)
    return {"results": page(items, q), "totalCount": len(items),
            "paginationParams": {"offset": int(q.get("offset") or 0), "limit": int(q.get("limit") or 0),
                                 "order": q.get("order") or "desc"}}


def estimate(u, start, end):
    earnings = [e for e in u["data"]["earnings"].values() if start <= day(e["date"]) <= end]
    ded = deductions(u, parse_time(start.isoformat()), parse_time(end.isoformat(), True))
    total_earnings = round(sum(float(e["amount"]) for e in earnings), 2)
    total_deductions = round(sum(d["deductibleAmount"] for d in ded), 2)
    t = SEED["tax"]
    net = max(0.0, total_earnings - total_deductions)
    taxes = net * t["netEarningsFactor"] * t["selfEmploymentTaxRate"] + net * t["incomeTaxRate"]
    return {"start": start.isoformat(), "end": end.isoformat(), "totalEarnings": total_earnings,
            "totalDeductions": total_deductions, "estimatedTaxes": round(taxes, 2),
            "deductionsCount": len(ded),
            "_links": {"earnings": [{"href": f"/finance/v1/earnings/{e['id']}"} for e in earnings]}}


def estimations(u, q):
    """One estimation per week (or year) between start and end that holds an earning."""
    rng = (q.get("range") or "week").lower()
    start, end = day(q.get("start")) or dt.date.min, day(q.get("end")) or dt.date.max
    spans = sorted({bucket(day(e["date"]), rng) for e in u["data"]["earnings"].values()
                    if start <= day(e["date"]) <= end})
    return [estimate(u, s, t) for s, t in spans]


def tax_estimations(u, q):
    """One estimation a week (Monday to Sunday), which the app caches keyed by the week's first day and reads back
    at an income's week. range=year: the weeks between start and end that hold an income; range=week: every week
    of the span, so that a cached week asked for again is replaced, also when no income is left in it."""
    start, end = day(q.get("start")) or dt.date.min, day(q.get("end")) or dt.date.max
    weeks = {bucket(day(e["date"]), "week") for e in u["data"]["earnings"].values() if start <= day(e["date"]) <= end}
    if (q.get("range") or "week").lower() == "week" and q.get("start") and q.get("end"):
        weeks |= {bucket(start + dt.timedelta(days=d), "week") for d in range((end - start).days + 1)}
    return [estimate(u, s, t) for s, t in sorted(weeks)]


def estimation_for_earning(u, eid):
    e = find(u, "earnings", eid)
    return estimate(u, *bucket(day(e["date"]), e["range"]))


def home_summary(u, q):
    year = int(q.get("year") or now().year)
    s, t = dt.date(year, 1, 1), dt.date(year, 12, 31)
    est = estimate(u, s, t)
    expenses = [e for e in u["data"]["expenses"].values() if parse_time(e["settledOn"]).year == year]
    suggested = next((tx for tx in transactions_sorted(u) if tx["_embedded"]["expenseLikelihood"]["willExpense"]
                      and not tx.get("expenseId") and not tx.get("reviewedOn")), None)
    return {"totalEarnings": est["totalEarnings"], "totalExpenses": round(sum(float(e["amount"]) for e in expenses), 2),
            "totalDeductions": est["totalDeductions"], "estimatedTax": est["estimatedTaxes"],
            "earningsCount": len(est["_links"]["earnings"]), "deductionsCount": est["deductionsCount"],
            "suggestedTransaction": suggested}


def tax_periods(q):
    start, end = day(q.get("start")) or dt.date.min, day(q.get("end")) or dt.date.max
    return [p for p in SEED["taxPeriods"] if day(p["startDate"]) <= end and day(p["endDate"]) >= start]


def export_report(u, body):
    """Builds the tax report (CSV of deductions) for the range; it is kept with the user as if sent."""
    start, end = parse_time(body.get("startDate")), parse_time(body.get("endDate"), True)
    if start is None or end is None or not body.get("requestedRecipient"):
        raise ApiError(400, "startDate, endDate and requestedRecipient are required")
    rows = ["date,type,description,total,deductible"] + [
        f"{d['executedOn'][:10]},{d['deductionType']},{d['deductionTypeDisplayName']},{d['totalAmount']},{d['deductibleAmount']}"
        for d in deductions(u, start, end)]
    export = {"id": str(uuid.uuid4()), "requestedRecipient": body["requestedRecipient"],
              "timeZone": body.get("timeZone"), "createdOn": iso(now()), "report": "\n".join(rows)}
    u["data"]["exports"].append(export)
    return {"id": export["id"], "status": "sent", "requestedRecipient": export["requestedRecipient"]}


# ---- professions, guide, activity --------------------------------------------------------------

def professions(u):
    sel = u["data"]["professions"]
    return {"defaulted": not sel, "selected": sel,
            "professions": [dict(p, isSelected=p["id"] in sel) for p in SEED["professions"]]}


def set_professions(u, body):
    ids = body.get("professions") or []
    known = {p["id"] for p in SEED["professions"]}
    if not set(ids) <= known:
        raise ApiError(400, "Unknown professions %s" % sorted(set(ids) - known))
    u["data"]["professions"] = list(ids)
    return professions(u)


def guide_questions(qid):
    g = SEED["guide"]
    if not qid:
        return g
    groups = [x for x in g["questionGroups"] if x["id"] == qid]
    if not groups:
        raise ApiError(404, "No question group " + qid)
    return {"id": qid, "intro": groups[0]["content"].get("intro"), "questionGroups": groups}


def guide_profile(u):
    answers = u["data"]["guide"]
    questions = [q for g in SEED["guide"]["questionGroups"] for q in g["questions"]]
    return {"results": [{"questionId": k, "responseId": v, "userId": u["user_id"]} for k, v in answers.items()],
            "guide_user_complete": all(q["id"] in answers for q in questions)}


def save_guide_profile(u, body):
    questions = {q["id"]: q for g in SEED["guide"]["questionGroups"] for q in g["questions"]}
    for qid, answer in body.items():
        if qid == "ZIPCODE":  # a typed ZIP code is saved under its validation id, which checks it
            if not re.fullmatch(r"\d{5}", str(answer)):
                raise ApiError(400, "Enter a valid 5-digit ZIP code")
            continue
        q = questions.get(qid)
        if q is None:
            raise ApiError(400, "Unknown question " + qid)
        if q.get("responses") and answer not in {r["id"] for r in q["responses"]}:
            raise ApiError(400, f"Unknown response {answer} for question {qid}")
    u["data"]["guide"].update(body)
    return guide_profile(u)


def update_activity(u, headers):
    u["data"]["last_activity"] = {"at": iso(now()), "deviceId": headers.get("X-Device-Id")}
    m = re.search(r"(\d+(?:\.\d+)+)", headers.get("User-Agent") or "")
    version = m.group(1) if m else None
    vt = lambda v: tuple(int(x) for x in v.split("."))
    unsupported = version is not None and vt(version) < vt(SEED["minimumClientVersion"])
    return {"clientVersion": {"version": version, "platform": "android", "isUnsupported": unsupported}}


# ---- banking and transactions ------------------------------------------------------------------

def link_token(u):
    token = "link-sandbox-" + str(uuid.uuid4())  # the form Plaid's SDK takes (it reads the environment from it)
    u["data"]["link_tokens"].append(token)
    return {"linkToken": token, "expiration": iso(now() + dt.timedelta(hours=4)),
            "requestId": uuid.uuid4().hex, "status": "success"}


def add_item(u, name, public_token):
    if not public_token:
        raise ApiError(400, "public token is required")
    item = {"item_id": str(uuid.uuid4()), "institution_name": name, "is_active": True, "is_synced": True}
    u["data"]["items"][item["item_id"]] = item
    today = now()
    for t in SEED["bankTransactions"]:  # the new account's recent history
        tid = str(uuid.uuid4())
        u["data"]["transactions"][tid] = {
            "id": tid, "userId": u["user_id"], "itemId": item["item_id"], "submittedOn": iso(today),
            "date": (today - dt.timedelta(days=t["daysAgo"])).date().isoformat(), "source": name,
            "description": t["description"], "amount": t["amount"], "expenseId": None, "reviewedOn": None,
            "expenseCategory": category(t["categoryId"]),
            "_embedded": {"categorizerOutput": {"expenseCategoryId": t["categoryId"]},
                          "expenseLikelihood": {"willExpense": t["willExpense"]}}}
    return item


def remove_item(u, iid):
    find(u, "items", iid)
    u["data"]["items"].pop(iid)
    for tid in [k for k, t in u["data"]["transactions"].items() if t["itemId"] == iid and not t["expenseId"]]:
        u["data"]["transactions"].pop(tid)
    return {}


def transactions_sorted(u):
    return sorted(u["data"]["transactions"].values(), key=lambda t: (t["date"], t["id"]), reverse=True)


def transaction_list(u, q, embeds):
    start, end = day(q.get("start")), day(q.get("end"))
    after = parse_time(q.get("submittedAfter"))
    items = [t for t in transactions_sorted(u)
             if (start is None or day(t["date"]) >= start) and (end is None or day(t["date"]) <= end)
             and (after is None or parse_time(t["submittedOn"]) > after)
             and (q.get("expensed") != "true" or t["expenseId"])
             and (q.get("excludeCredits") != "true" or t["amount"] > 0)
             and (q.get("suggested") != "true" or (t["_embedded"]["expenseLikelihood"]["willExpense"]
                                                    and not t["reviewedOn"] and not t["expenseId"]))]
    if q.get("order", "desc").lower() == "asc":
        items.reverse()
    ids = [t["id"] for t in items]
    first = ids.index(q["startKey"]) if q.get("startKey") in ids else 0
    limit = int(q.get("limit") or 25)
    results = [dict(t, _embedded={k: v for k, v in t["_embedded"].items()
                                  if k in embeds or k == "expenseLikelihood"}) for t in items[first:first + limit]]
    return {"totalCount": len(items), "results": results,
            "startKey": ids[first + limit] if first + limit < len(ids) else None,
            "previousStartKey": ids[max(0, first - limit)] if first > 0 else None}


def review(u, body):
    for tid in body.get("ids") or []:
        find(u, "transactions", tid)["reviewedOn"] = iso(now())
    return {}


def link_expense(u, tid, eid):
    t, e = find(u, "transactions", tid), find(u, "expenses", eid)
    t["expenseId"], e["transactionId"] = eid, tid
    return {}


# ---- perks and enterprise ----------------------------------------------------------------------

def perk_categories(q):
    return SEED["perkCategories"]


def perks(q):
    key = int(q.get("category_key") or 0)
    keys = {key} | {s["category_key"] for c in SEED["perkCategories"] if c["category_key"] == key
                    for s in c.get("subcategories") or []}
    return {"offers": [{k: v for k, v in p.items() if k not in ("category_key", "redemptions")}
                       for p in SEED["perks"] if p["category_key"] in keys]}


def redeem(pid, method):
    p = next((p for p in SEED["perks"] if str(p["offer_key"]) == pid), None)
    if p is None or method not in p["redemptions"]:
        raise ApiError(404, f"No redemption {method} for perk {pid}")
    return p["redemptions"][method]


def log_action(u, body):
    u["data"]["log"].append(dict(body, at=iso(now())))
    return {}


def enterprise_config(u):
    e = enterprise_of(u)
    public = lambda e: {k: v for k, v in e.items() if k not in ("emailDomain", "benefits")}
    return {"is_enterprise_provisioned": e is not None, "hide_deals": e is None,
            "enterprises": [public(e)] if e else []}


def user_benefits(u):
    e = enterprise_of(u)
    return [{"partner_name": e["partner_name"], "sections": e["benefits"]}] if e else []


# ---- Contentful delivery API -------------------------------------------------------------------

def cda_sys(kind, rid, space, env, **extra):
    return dict({"id": rid, "type": kind, "revision": 1, "locale": "en-US",
                 "createdAt": "2024-01-01T00:00:00.000Z", "updatedAt": "2024-01-01T00:00:00.000Z",
                 "space": {"sys": {"type": "Link", "linkType": "Space", "id": space}},
                 "environment": {"sys": {"type": "Link", "linkType": "Environment", "id": env}}}, **extra)


def cda_entry(e, space, env):
    ct = {"sys": {"type": "Link", "linkType": "ContentType", "id": e["contentType"]}}
    return {"sys": cda_sys("Entry", e["id"], space, env, contentType=ct), "fields": e["fields"]}


def cda_asset(a, space, env):
    return {"sys": cda_sys("Asset", a["id"], space, env),
            "fields": {"title": a["title"], "file": {"url": "//{host}/assets/" + a["fileName"], "fileName": a["fileName"],
                                                     "contentType": a["contentType"], "details": {"size": 0}}}}


def cda_links(value):
    if isinstance(value, dict):
        if value.get("sys", {}).get("type") == "Link":
            yield value["sys"]["linkType"], value["sys"]["id"]
        for v in value.values():
            yield from cda_links(v)
    elif isinstance(value, list):
        for v in value:
            yield from cda_links(v)


def cda_array(items, q, includes=None):
    skip, limit = int(q.get("skip") or 0), int(q.get("limit") or 100)
    body = {"sys": {"type": "Array"}, "total": len(items), "skip": skip, "limit": limit, "items": items[skip:skip + limit]}
    if includes is not None:
        body["includes"] = includes
    return body


def cda(space, env, kind, q):
    if kind == "locales":
        return cda_array([dict(l, sys=cda_sys("Locale", l["code"], space, env)) for l in CONTENT["locales"]], q)
    if kind == "content_types":
        return cda_array([{"sys": cda_sys("ContentType", c["id"], space, env), "name": c["name"],
                           "displayField": c["displayField"],
                           "fields": [dict({"name": f["id"], "localized": False, "required": False, "disabled": False,
                                            "omitted": False}, **f) for f in c["fields"]]}
                          for c in CONTENT["contentTypes"]], q)
    if kind == "assets":
        return cda_array([cda_asset(a, space, env) for a in CONTENT["assets"]], q)
    if kind != "entries":
        raise ApiError(404, "The resource could not be found.", "NotFound")
    entries = [e for e in CONTENT["entries"]
               if q.get("content_type", e["contentType"]) == e["contentType"] and q.get("sys.id", e["id"]) == e["id"]
               and all(str(e["fields"].get(k[7:])) == v for k, v in q.items() if k.startswith("fields."))]
    page_items = entries[int(q.get("skip") or 0):][:int(q.get("limit") or 100)]
    linked, todo, depth = {}, [e["fields"] for e in page_items], int(q.get("include") or 2)
    for _ in range(depth):  # linked entries and assets, `include` levels deep
        found = [l for f in todo for l in cda_links(f) if l not in linked]
        todo = []
        for kind_, lid in found:
            src = CONTENT["entries"] if kind_ == "Entry" else CONTENT["assets"]
            item = next((x for x in src if x["id"] == lid), None)
            if item is not None and (kind_, lid) not in linked:
                linked[(kind_, lid)] = item
                todo.append(item.get("fields", {}))
    includes = {"Entry": [cda_entry(x, space, env) for (k, _), x in linked.items() if k == "Entry"],
                "Asset": [cda_asset(x, space, env) for (k, _), x in linked.items() if k == "Asset"]}
    return cda_array([cda_entry(e, space, env) for e in entries], q, includes)


# ---- HTTP --------------------------------------------------------------------------------------

P = "/user/service/"
F = "/finance/v1/"
ID = "([^/?]+)"
# (method, path pattern, needs a session, handler(u, match, query, body, request))
ROUTES = [
    ("POST", P + "gateway-auth/create", False, lambda u, m, q, b, r: create_account(b)),
    ("POST", P + "gateway-auth/login", False, lambda u, m, q, b, r: login(b)),
    ("POST", P + "gateway-auth/reset", False, lambda u, m, q, b, r: reset_password(b)),
    ("GET", P + "gateway-auth/mobile-to-web-otp", True, lambda u, m, q, b, r: jwt(u)),
    ("GET", P + "user/me", True, lambda u, m, q, b, r: me(u)),
    ("POST", P + "user/alias", True, lambda u, m, q, b, r: u.update(is_aliased=bool(b.get("is_aliased"))) or me(u)),
    ("GET", P + "plaidv2/user/items", True, lambda u, m, q, b, r: list(u["data"]["items"].values())),
    ("POST", P + "plaidv2/user/item/exchange", True, lambda u, m, q, b, r: add_item(
        u, ((b.get("metadata") or {}).get("institution") or {}).get("name"), b.get("public_token"))),
    ("DELETE", P + "plaidv2/user/item/" + ID, True, lambda u, m, q, b, r: remove_item(u, m[0])),
    ("GET", P + "enterprise/v1/config", True, lambda u, m, q, b, r: enterprise_config(u)),
    ("GET", P + "enterprise/v1/perk-categories", True, lambda u, m, q, b, r: perk_categories(q)),
    ("GET", P + "enterprise/v1/perks", True, lambda u, m, q, b, r: perks(q)),
    ("GET", P + "enterprise/v1/redeem/" + ID + "/" + ID, True, lambda u, m, q, b, r: redeem(*m)),
    ("POST", P + "enterprise/v1/home/log-action", True, lambda u, m, q, b, r: log_action(u, b)),
    ("GET", P + "enterprise/v2/user-benefits", True, lambda u, m, q, b, r: user_benefits(u)),
    ("POST", "/gps/professions", True, lambda u, m, q, b, r: set_professions(u, b)),
    ("GET", "/gps/content/professions", True, lambda u, m, q, b, r: professions(u)),
    ("GET", "/gps/content/categories", True, lambda u, m, q, b, r: {
        "categories": SEED["expenseCategories"], "displayed": SEED["displayedExpenseCategories"]}),
    ("POST", "/gps/v2/exports", True, lambda u, m, q, b, r: export_report(u, b)),
    ("POST", "/gps/v2/update_activity", True, lambda u, m, q, b, r: update_activity(u, r.headers)),
    ("GET", F + "mileage/_summary", True, lambda u, m, q, b, r: mileage_summary(u, q)),
    ("GET", F + "mileage", True, lambda u, m, q, b, r: (lambda items: {
        "totalCount": len(items), "results": page(items, q)})(mileage_in(u, q))),
    ("POST", F + "mileage", True, lambda u, m, q, b, r: (201, save_mileage(u, b))),
    ("GET", F + "mileage/" + ID + "/map", True, lambda u, m, q, b, r: get_map(u, m[0])),
    ("HEAD", F + "mileage/" + ID + "/map", True, lambda u, m, q, b, r: get_map(u, m[0])),
    ("POST", F + "mileage/" + ID + "/map", True, lambda u, m, q, b, r: (201, create_map(u, m[0], b))),
    ("PUT", F + "mileage/" + ID + "/map/raw", True, lambda u, m, q, b, r: put_raw_map(u, m[0], b)),
    ("GET", F + "mileage/" + ID, True, lambda u, m, q, b, r: find(u, "mileage", m[0], "MileageNotFoundException")),
    ("PUT", F + "mileage/" + ID, True, lambda u, m, q, b, r: save_mileage(u, b, m[0])),
    ("DELETE", F + "mileage/" + ID, True, lambda u, m, q, b, r: delete_mileage(u, m[0])),
    ("DELETE", "/tax/mileage/" + ID, True, lambda u, m, q, b, r: delete_mileage(u, m[0])),
    ("POST", F + "expenses", True, lambda u, m, q, b, r: (201, save_expense(u, b))),
    ("GET", F + "expenses/" + ID + "/receipt/thumbnail", True, lambda u, m, q, b, r: receipt(u, m[0])),
    ("GET", F + "expenses/" + ID + "/receipt", True, lambda u, m, q, b, r: receipt(u, m[0])),
    ("PUT", F + "expenses/" + ID + "/receipt", True, lambda u, m, q, b, r: put_receipt(
        u, m[0], r.headers.get("Content-Type") or "image/jpeg", b)),
    ("DELETE", F + "expenses/" + ID + "/receipt", True, lambda u, m, q, b, r: delete_receipt(u, m[0])),
    ("GET", F + "expenses/" + ID, True, lambda u, m, q, b, r: expense_view(u, find(u, "expenses", m[0]))),
    ("PUT", F + "expenses/" + ID, True, lambda u, m, q, b, r: save_expense(u, b, m[0])),
    ("DELETE", F + "expenses/" + ID, True, lambda u, m, q, b, r: delete_expense(u, m[0])),
    ("GET", F + "deductions/_summary", True, lambda u, m, q, b, r: deduction_summary(u, q)),
    ("GET", F + "deductions", True, lambda u, m, q, b, r: deduction_list(u, q)),
    ("GET", F + "deductions/" + ID, True, lambda u, m, q, b, r: deduction(u, m[0])),
    ("GET", F + "earnings", True, lambda u, m, q, b, r: earning_list(u, q)),
    ("POST", F + "earnings", True, lambda u, m, q, b, r: (201, save_earning(u, b))),
    ("GET", F + "earnings/" + ID, True, lambda u, m, q, b, r: find(u, "earnings", m[0])),
    ("PATCH", F + "earnings/" + ID, True, lambda u, m, q, b, r: save_earning(u, b, m[0])),
    ("DELETE", F + "earnings/" + ID, True, lambda u, m, q, b, r: delete_earning(u, m[0])),
    ("GET", F + "tax-estimate", True, lambda u, m, q, b, r: (lambda items: {
        "results": items, "totalCount": len(items)})(tax_estimations(u, q))),
    ("GET", F + "tax/estimate", True, lambda u, m, q, b, r: {"results": estimations(u, q)}),
    ("GET", F + "tax/estimate/" + ID, True, lambda u, m, q, b, r: estimation_for_earning(u, m[0])),
    ("GET", F + "tax/utils/summary", True, lambda u, m, q, b, r: home_summary(u, q)),
    ("GET", F + "tax/utils/irs", True, lambda u, m, q, b, r: tax_years()),
    ("GET", F + "tax/v2/utils/tax-periods", True, lambda u, m, q, b, r: tax_periods(q)),
    ("GET", F + "transactions", True, lambda u, m, q, b, r: transaction_list(u, q, r.query_lists.get("embed", []))),
    ("PUT", F + "transactions/_review", True, lambda u, m, q, b, r: review(u, b)),
    ("PUT", F + "transactions/" + ID + "/expense/" + ID, True, lambda u, m, q, b, r: link_expense(u, *m)),
    ("POST", F + "account/link-token", True, lambda u, m, q, b, r: link_token(u)),
    ("PUT", F + "account/access-token", True, lambda u, m, q, b, r: add_item(
        u, (b.get("institution") or {}).get("name"), b.get("publicToken"))["item_id"]),
    ("GET", F + "account/items", True, lambda u, m, q, b, r: list(u["data"]["items"].values())),
    ("DELETE", F + "account/item/" + ID, True, lambda u, m, q, b, r: remove_item(u, m[0])),
    ("GET", F + "guide/profile", True, lambda u, m, q, b, r: guide_profile(u)),
    ("POST", F + "guide/profile", True, lambda u, m, q, b, r: save_guide_profile(u, b)),
    ("GET", F + "guide/questions/?([^/?]*)", True, lambda u, m, q, b, r: guide_questions(m[0])),
    ("GET", "/spaces/" + ID + "/environments/" + ID + "/" + ID, False, lambda u, m, q, b, r: cda(*m, q)),
    ("GET", "/spaces/" + ID + "/" + ID, False, lambda u, m, q, b, r: cda(m[0], "master", m[1], q)),
]
ROUTES = [(meth, re.compile(path + "/?$"), auth, fn) for meth, path, auth, fn in ROUTES]
RAW_BODY = re.compile(r".*/(receipt|map/raw)$")


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        url = urlsplit(self.path)
        self.query_lists = parse_qs(url.query, keep_blank_values=True)
        q = {k: v[-1] for k, v in self.query_lists.items()}
        raw = self.read_chunked() if "chunked" in (self.headers.get("Transfer-Encoding") or "") \
            else self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.headers.get("Content-Encoding") == "gzip" and raw:
            raw = gzip.decompress(raw)
        try:
            route = next(((m.match(url.path), auth, fn) for meth, m, auth, fn in ROUTES
                          if meth == self.command and m.match(url.path)), None)
            if route is None:
                raise ApiError(404, f"No endpoint {self.command} {url.path}")
            match, auth, fn = route
            body = raw if RAW_BODY.match(url.path) else (json.loads(raw) if raw.strip() else {})
            with LOCK:
                user = None
                if auth:
                    email = DB["sessions"].get(self.headers.get("X-Session-Id") or "")
                    if email is None:
                        raise ApiError(401, "Session not found or expired")
                    user = DB["users"][email]
                result = fn(user, match.groups(), q, body, self)
                if self.command != "GET" and STATE_FILE:
                    save_state()
            code, result = result if isinstance(result, tuple) and isinstance(result[0], int) else (200, result)
            if isinstance(result, tuple):  # (content type, bytes), e.g. a receipt
                return self.send(code, result[1], result[0])
            self.send_json(code, result)
        except ApiError as e:
            self.send_json(e.code, {"status": e.status, "message": e.message})
        except (ValueError, KeyError, TypeError) as e:
            self.send_json(400, {"status": "Bad Request", "message": f"{type(e).__name__}: {e}"})
        except Exception as e:
            self.send_json(500, {"status": "Internal Server Error", "message": f"{type(e).__name__}: {e}"})

    def read_chunked(self):  # gzipped bodies from the app come without a length
        data = b""
        while True:
            size = int(self.rfile.readline().split(b";")[0], 16)
            data += self.rfile.read(size)
            self.rfile.readline()
            if size == 0:
                return data

    def send_json(self, code, obj):
        base = f"http://{self.headers.get('Host') or '127.0.0.1'}/"
        text = json.dumps(obj).replace("{base}", base).replace("{host}", base[7:-1])
        self.send(code, text.encode(), "application/json")

    def send(self, code, data, content_type):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = do_HEAD = handle_any


# ---- state file --------------------------------------------------------------------------------

def save_state():
    def enc(o):
        if isinstance(o, (bytes, bytearray)):
            return {"__b64__": base64.b64encode(o).decode()}
        raise TypeError(type(o))
    with open(STATE_FILE + ".tmp", "w") as f:
        json.dump(DB, f, default=enc)
    os.replace(STATE_FILE + ".tmp", STATE_FILE)


def load_state():
    dec = lambda d: base64.b64decode(d["__b64__"]) if "__b64__" in d else d
    if os.path.exists(STATE_FILE):
        DB.update(json.load(open(STATE_FILE), object_hook=dec))
        for u in DB["users"].values():  # receipts are (content type, bytes) pairs
            u["data"]["receipts"] = {k: tuple(v) for k, v in u["data"]["receipts"].items()}


def main():
    global STATE_FILE
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=int(os.environ.get("BACKEND_PORT", DEFAULT_PORT)))
    ap.add_argument("--state", help="JSON file that keeps user data between runs (default: memory only)")
    args = ap.parse_args()
    STATE_FILE = args.state
    if STATE_FILE:
        load_state()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"backend stand-in listening on http://127.0.0.1:{args.port}/", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
